/*
 * Declares class-parameterised persistence operations: loading, saving, removing, listing by ids
 * or request options, equality and like searches over named properties, genericdao searches and
 * named queries. Each method takes the entity class or the object explicitly rather than being
 * typed to one entity.
 */
package org.ow2.dragon.persistence.dao;

import com.googlecode.genericdao.search.IMutableSearch;
import com.googlecode.genericdao.search.SearchResult;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.NonUniqueResultException;

public interface UniversalORMDAO {
    public List getAll(Class clazz);

    public Object get(Class clazz, Serializable id);

    public Object save(Object o);

    public boolean exists(Class clazz, Serializable id);

    public void remove(Class clazz, Serializable id);

    public void remove(Object object);

    public void removeAll(Class clazz, List ids);

    public void removeAll(List objects);

    public List getAll(Class clazz, List ids);
    
    public List getAll(Class clazz, List ids, RequestOptions requestOptions);

    public List getAll(Class clazz, RequestOptions requestOptions);
	
    public List searchLike(Class clazz, String[] criteria, String[] properties, RequestOptions requestOptions);

    public List searchEquals(Class clazz, String[] criteria, String[] properties, RequestOptions requestOptions);

    /**
     * These methods take an IMutableSearch so that the implementation can set its search class to
     * clazz.
     */
    public List search(Class clazz, IMutableSearch search);

    public int count(Class clazz, IMutableSearch search);

    public SearchResult searchAndCount(Class clazz, IMutableSearch search);

    public Object searchUnique(Class clazz, IMutableSearch search) throws NonUniqueResultException;

	public List findByNamedQuery(String queryName, Map<String, Object> queryParams);

    /**
     * The returned object is the managed one, which may not be the argument.
     */
    public Object merge(Object object);

    public Object persist(Object object);

    public Object saveOnly(Object object);
    
    public Object updateOnly(Object object);
}
