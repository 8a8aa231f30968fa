/*
 * JPA entity for one row of the notification table; through Notification it exposes handler name,
 * operation type and event text read-only, and only failCount can be changed.
 */
package com.melnelor.dasc.data.notification.impl.jpa;

import com.melnelor.dasc.data.notification.api.Notification;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "notification")
public class NotificationEntity implements Notification {

    /**
     * Assigned by the database on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * Default Spring Boot naming maps fields to snake_case columns such as notifiable_name, which
     * the test fills with plain SQL.
     */
    private String notifiableName;

    private int operationType;

    private String eventText;

    private int failCount;

    private Date createdTime;

    @Override
    public String getNotifiableName() {
        return notifiableName;
    }

    @Override
    public int getOperationType() {
        return operationType;
    }

    @Override
    public String getEventText() {
        return eventText;
    }

    @Override
    public int getFailCount() {
        return failCount;
    }

    @Override
    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }
}
