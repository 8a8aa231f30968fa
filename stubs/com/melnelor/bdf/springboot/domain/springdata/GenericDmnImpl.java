// Stand-in for the maker's framework (com.melnelor.bdf), which no registry serves.
package com.melnelor.bdf.springboot.domain.springdata;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;

import java.util.List;

import org.springframework.data.domain.Sort;

public abstract class GenericDmnImpl<T, ID> {

    public abstract String getEntityName();

    public abstract GuidCrudRepository<T, ID> getRepository();

    public List<T> findAll(Sort sort) {
        return getRepository().findAll(sort);
    }

    public void save(T entity) {
        getRepository().save(entity);
    }

    public void delete(T entity) {
        getRepository().delete(entity);
    }
}
