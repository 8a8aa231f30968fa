/*
 * Spring Data repository giving CRUD access to NotificationEntity rows by Integer id.
 */
package com.melnelor.dasc.data.notification.impl.jpa;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;

public interface NotificationRepo extends GuidCrudRepository<NotificationEntity, Integer> {
}
