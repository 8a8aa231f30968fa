package com.melnelor.dasc.data.notification.api;

/**
 * Implemented by a caller's Spring bean; receives the event text of the notifications that name
 * its class.
 */
public interface DataNotifiable {

    void add(String eventText);

    void modify(String eventText);

    void delete(String eventText);
}
