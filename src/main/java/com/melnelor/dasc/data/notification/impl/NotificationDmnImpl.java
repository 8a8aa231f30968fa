/*
 * Spring-managed domain service for notifications. It hands NotificationRepo and an entity display
 * name to the generic GenericDmnImpl base. Its own findAll returns every stored notification
 * ordered oldest first by createdTime.
 */
package com.melnelor.dasc.data.notification.impl;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;
import com.melnelor.bdf.springboot.domain.springdata.GenericDmnImpl;
import com.melnelor.dasc.data.notification.api.Notification;
import com.melnelor.dasc.data.notification.api.NotificationDmn;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class NotificationDmnImpl extends GenericDmnImpl<NotificationEntity, Integer> implements NotificationDmn {


    private Sort defaultSort = new Sort(new Sort.Order(Sort.Direction.ASC, "createdTime"));
    @Autowired
    NotificationRepo notificationRepo;

    @Override
    public List<Notification> findAll() {
        // Copying the sorted entities into a new ArrayList lets them be returned as a List of the
        // Notification type.
        return new ArrayList<>(notificationRepo.findAll(defaultSort));
    }

    @Override
    public String getEntityName() {
        // The display name "通知" is Chinese for notification.
        return "通知";
    }

    @Override
    public GuidCrudRepository<NotificationEntity, Integer> getRepository() {
        return notificationRepo;
    }


}
