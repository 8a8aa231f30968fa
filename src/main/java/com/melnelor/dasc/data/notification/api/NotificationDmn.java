/*
 * Declares notification storage: findAll without arguments returns rows as Notification, while the
 * sorted findAll, save and delete work on NotificationEntity directly.
 */
package com.melnelor.dasc.data.notification.api;

import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;

import java.util.List;

import org.springframework.data.domain.Sort;

public interface NotificationDmn {

    /**
     * Every stored notification, oldest first.
     */
    List<Notification> findAll();

    List<NotificationEntity> findAll(Sort sort);

    void save(NotificationEntity notification);

    void delete(NotificationEntity notification);
}
