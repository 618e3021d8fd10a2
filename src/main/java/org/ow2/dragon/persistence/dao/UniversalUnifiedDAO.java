/*
 * Declares the same class-parameterised operations as UniversalORMDAO, plus search methods that
 * take a criteria string and return SearchableBaseObject subclasses. The searchORMResult overloads
 * differ in two ways: whether they take one criteria string or an array of criteria with an array
 * of properties, and whether they take RequestOptions. The interface does not extend
 * UniversalORMDAO, so an implementation must supply every method itself.
 */
package org.ow2.dragon.persistence.dao;

import com.googlecode.genericdao.search.IMutableSearch;
import com.googlecode.genericdao.search.SearchResult;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.NonUniqueResultException;
import org.ow2.dragon.persistence.bo.common.SearchableBaseObject;

public interface UniversalUnifiedDAO {

    public List getAll(Class clazz);

    public Object get(Class clazz, Serializable id);

    public Object save(Object o);

    public boolean exists(Class clazz, Serializable id);

    public void remove(Class clazz, Serializable id);

    public void remove(Object object);

    public void removeAll(Class clazz, List ids);

    public void removeAll(List objects);

    /**
     * Unlike the other search methods, this one takes the criteria string before the class and
     * returns an untyped list.
     */
    public List search(String searchCriteria, Class clazz);

    /**
     * Only SearchableBaseObject subclasses can be passed as clazz here, and the list is typed to
     * them.
     */
    public List<? extends SearchableBaseObject> searchORMResult(String searchCriteria,
            Class<? extends SearchableBaseObject> clazz);

    public List<? extends SearchableBaseObject> searchORMResult(String[] criteria, String[] properties,
            Class<? extends SearchableBaseObject> clazz);

    public List<? extends SearchableBaseObject> searchORMResult(String[] criteria, String[] properties,
            Class<? extends SearchableBaseObject> clazz, RequestOptions requestOptions);

    public List<? extends SearchableBaseObject> searchORMResult(String searchCriteria,
            Class<? extends SearchableBaseObject> clazz, RequestOptions requestOptions);

    public List getAll(Class clazz, List ids);

    public List getAll(Class clazz, List ids, RequestOptions requestOptions);

    public List getAll(Class clazz, RequestOptions requestOptions);

    public List searchLike(Class clazz, String[] criteria, String[] properties, RequestOptions requestOptions);

    public List searchEquals(Class clazz, String[] criteria, String[] properties, RequestOptions requestOptions);

    public List search(Class clazz, IMutableSearch search);

    public int count(Class clazz, IMutableSearch search);

    public SearchResult searchAndCount(Class clazz, IMutableSearch search);

    public Object searchUnique(Class clazz, IMutableSearch search) throws NonUniqueResultException;

    public List findByNamedQuery(String queryName, Map<String, Object> queryParams);

    public Object merge(Object object);

    public Object persist(Object object);

    public Object saveOnly(Object object);

    public Object updateOnly(Object object);

}
