package com.melnelor.dasc.data.notification.api;

public interface Notification {

    /**
     * Canonical class name of the DataNotifiable bean that handles this notification.
     */
    String getNotifiableName();

    /**
     * 1 add, 2 modify, 3 delete.
     */
    int getOperationType();

    String getEventText();

    int getFailCount();

    void setFailCount(int failCount);
}
