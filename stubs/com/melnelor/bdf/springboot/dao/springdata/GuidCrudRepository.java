// Stand-in for the maker's framework (com.melnelor.bdf), which no registry serves.
package com.melnelor.bdf.springboot.dao.springdata;

import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface GuidCrudRepository<T, ID> extends CrudRepository<T, ID> {

    List<T> findAll(Sort sort);
}
