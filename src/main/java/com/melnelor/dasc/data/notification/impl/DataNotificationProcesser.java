/*
 * Polls stored notifications every 10 seconds and hands each one to the Spring bean implementing
 * DataNotifiable whose canonical class name matches the notification's notifiable name.
 * Notifications are read oldest first by createdTime. Operation types 1, 2 and 3 call add, modify
 * and delete with the event text. A handled notification is deleted. If the call throws, the
 * notification's fail count is raised and it is saved again, so the next run retries it.
 */
package com.melnelor.dasc.data.notification.impl;

import com.melnelor.bdf.framework.core.helper.SpringBeanHelper;
import com.melnelor.dasc.data.notification.api.DataNotifiable;
import com.melnelor.dasc.data.notification.api.Notification;
import com.melnelor.dasc.data.notification.api.NotificationDmn;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class DataNotificationProcesser {


    /**
     * Orders by createdTime ascending, so older events are handled before newer ones.
     */
    Sort sorter = new Sort(new Sort.Order(Sort.Direction.ASC, "createdTime"));


    @Autowired
    protected NotificationDmn notificationDmn;

    /**
     * 事件调度
     */
    @Scheduled(fixedDelay = 10000)
    void onEvents() {
        // Beans are looked up from the application context on every run, and the store is not
        // queried at all while none exist.
        if (getDataNotifiables().size() > 0) {
            List<NotificationEntity> notifications = notificationDmn.findAll(sorter);
            for (NotificationEntity notification : notifications) {
                // Null when no bean's class matches, in which case the notification is left stored
                // and is seen again next run.
                DataNotifiable dataNotifiable = adapterDataNotifiable(notification);
                if (null != dataNotifiable) {
                    try {
                        switch (notification.getOperationType()) {
                            case 1:
                                dataNotifiable.add(notification.getEventText());
                                break;
                            case 2:
                                dataNotifiable.modify(notification.getEventText());
                                break;
                            case 3:
                                dataNotifiable.delete(notification.getEventText());
                                break;

                        }
                        // Reached after the switch, so a notification whose operation type is
                        // outside 1 to 3 is also deleted, without calling any bean.
                        notificationDmn.delete(notification);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        // A failure raises the count by one per run (for example 0 becomes 1), and
                        // the row stays in place for the next run.
                        notification.setFailCount(notification.getFailCount() + 1);
                        notificationDmn.save(notification);
                    }

                }
            }
        }
    }

    /**
     * 该notication由哪个 dataNotifiable执行
     */
    private DataNotifiable adapterDataNotifiable(Notification notification) {
        DataNotifiable result = null;
        if (null != notification) {
            Collection<DataNotifiable> dataNotifiables = getDataNotifiables();

            for (DataNotifiable dataNotifiable : dataNotifiables) {
                String className = dataNotifiable.getClass().getCanonicalName();
                // Only the stored name is trimmed, so a name stored as "  a.b.C  " matches a bean
                // whose canonical class name is "a.b.C".
                if (className.equals(notification.getNotifiableName().trim())) {
                    result = dataNotifiable;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * 获取所有实现 DataNotifiable的spring beans,用于处理增删改事件
     */
    private Collection<DataNotifiable> getDataNotifiables() {
        // The map is keyed by bean name, and only its values are used for matching.
        Map<String, DataNotifiable> dataNotifiableMap = SpringBeanHelper.getApplicationContext().getBeansOfType(DataNotifiable.class);
        return dataNotifiableMap.values();
    }

}
