// Stand-in for the maker's framework (com.melnelor.bdf), which no registry serves.
package com.melnelor.bdf.springboot.dao.springdata;

import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface GuidCrudRepository<T, ID> extends CrudRepository<T, ID> {

    /**
     * Spring Data runs this as its own findAll(Sort); the element type is the caller's, so a
     * domain service may return the entities under their entity or their interface type.
     */
    <S> List<S> findAll(Sort sort);
}
