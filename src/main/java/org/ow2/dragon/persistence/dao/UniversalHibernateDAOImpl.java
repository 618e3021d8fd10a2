/*
 * Carries out generic persistence for any mapped class through Spring's HibernateTemplate and the
 * genericdao HibernateSearchProcessor. Plain CRUD calls go straight to the template. List and
 * search methods build an ISearch, either from HibernateQueryHelper or from a caller-supplied
 * IMutableSearch, and run it on the current session. The id-based removals first load the objects
 * through the lookups in this class and only then delete them. A session factory must be set
 * through HibernateDaoSupport before any method runs.
 */
package org.ow2.dragon.persistence.dao;

import com.googlecode.genericdao.search.IMutableSearch;
import com.googlecode.genericdao.search.ISearch;
import com.googlecode.genericdao.search.Search;
import com.googlecode.genericdao.search.SearchResult;
import com.googlecode.genericdao.search.hibernate.HibernateSearchProcessor;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.NonUniqueResultException;
import org.ow2.dragon.persistence.util.HibernateQueryHelper;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

@SuppressWarnings ("unchecked")
public class UniversalHibernateDAOImpl extends HibernateDaoSupport implements UniversalORMDAO {
	private Logger log = Logger.getLogger(getClass());

	@Override
	public Object save(Object o) {
		// saveOrUpdate inserts a transient object or updates a detached one, and the same instance
		// is returned.
		getHibernateTemplate().saveOrUpdate(o);
		return o;
	}

	@Override
	public Object get(Class clazz, Serializable id) {
		return getHibernateTemplate().get(clazz, id);
	}

	@Override
	public List getAll(Class clazz) {
		return getHibernateTemplate().loadAll(clazz);
	}

	// Loading first means an id with no row is silently ignored.
	public void remove(Class clazz, Serializable id){
		Object object = get(clazz, id);
		if( object != null ){
			getHibernateTemplate().delete(object);
		}
	}

    public void remove(Object object){
         if( object != null ){
         getHibernateTemplate().delete(object);
         }
    }

	public List getAll(Class clazz, List ids) {
		return this.getAll(clazz, ids, null);
	}

	public List getAll(Class clazz, List ids, RequestOptions requestOptions) {
		// The context carries only the class and the request options. The id restriction is then
		// added as an IN filter on the property named "id", so the entity must map its identifier
		// under that name.
		HibernateSearchProcessor searchProcessor = HibernateSearchProcessor.getInstanceForSessionFactory(this.getSessionFactory());
		Search search = (Search) HibernateQueryHelper.createSearchContext(clazz, null, null, requestOptions, null);
		search.addFilterIn("id", ids);
		return searchProcessor.search(this.getSession(), search);
	}
	
	public List getAll(Class clazz, RequestOptions requestOptions) {
		HibernateSearchProcessor searchProcessor = HibernateSearchProcessor.getInstanceForSessionFactory(this.getSessionFactory());
		ISearch search = HibernateQueryHelper.createSearchContext(clazz, null, null, requestOptions, null);
		return searchProcessor.search(this.getSession(), search);
	}

	// Resolves the ids to objects through getAll, so ids without a row are skipped, and deleteAll
	// runs only when at least one object was found.
	public void removeAll(Class clazz, List ids) {
		List toRemove = getAll(clazz, ids);
		if (toRemove != null
				&& !toRemove.isEmpty()) {
			getHibernateTemplate().deleteAll(toRemove);
		}
	}
	
	public void removeAll(List objects) {
		if (objects != null
				&& !objects.isEmpty()) {
			getHibernateTemplate().deleteAll(objects);
		}
	}

	public List searchEquals(Class clazz, String[] criteria, String[] properties, RequestOptions requestOptions) {
		return search(clazz, criteria, properties, requestOptions, "=");
	}

	public List searchLike(Class clazz, String[] criteria, String[] properties, RequestOptions requestOptions) {
		return search(clazz, criteria, properties, requestOptions, "like");
	}

	private List<?> search(Class<?> clazz, String[] criteria, String[] properties, RequestOptions requestOptions, String predicate) {
		HibernateSearchProcessor searchProcessor = HibernateSearchProcessor.getInstanceForSessionFactory(this.getSessionFactory());
		ISearch search = HibernateQueryHelper.createSearchContext(clazz, criteria, properties, requestOptions, predicate);
		return searchProcessor.search(this.getSession(), search);
	}

	// Sets the search class on the caller's own search object, so the passed search is changed and
	// keeps clazz afterwards; count, searchAndCount and searchUnique do the same.
	public List search(Class clazz, IMutableSearch search) {
        HibernateSearchProcessor searchProcessor = HibernateSearchProcessor.getInstanceForSessionFactory(this.getSessionFactory());
        search.setSearchClass(clazz);
		return searchProcessor.search(this.getSession(), search);
	}

	public int count(Class clazz, IMutableSearch search) {
        HibernateSearchProcessor searchProcessor = HibernateSearchProcessor.getInstanceForSessionFactory(this.getSessionFactory());
        search.setSearchClass(clazz);
		return searchProcessor.count(this.getSession(), search);
	}

	public SearchResult searchAndCount(Class clazz, IMutableSearch search) {
        HibernateSearchProcessor searchProcessor = HibernateSearchProcessor.getInstanceForSessionFactory(this.getSessionFactory());
        search.setSearchClass(clazz);
		return searchProcessor.searchAndCount(this.getSession(), search);
	}

	public Object searchUnique(Class clazz, IMutableSearch search) throws NonUniqueResultException {
        HibernateSearchProcessor searchProcessor = HibernateSearchProcessor.getInstanceForSessionFactory(this.getSessionFactory());
        search.setSearchClass(clazz);
		return searchProcessor.searchUnique(this.getSession(), search);
	}

    public boolean exists(Class clazz, Serializable id){
        Object entity = super.getHibernateTemplate().get(clazz, id);
        return entity != null;
    }

	// Splits the map into parallel name and value arrays in one pass over keySet, sharing index so
	// each name stays aligned with its value. For {status=A, type=B}, both arrays get two entries
	// in the map's iteration order. A null map throws at size().
	public List findByNamedQuery(String queryName, Map<String, Object> queryParams) {
        String[] params = new String[queryParams.size()];
        Object[] values = new Object[queryParams.size()];
        int index = 0;
        for(Iterator i = queryParams.keySet().iterator(); i.hasNext(); ){
            String key = (String) i.next();
            params[index] = key;
            values[index++] = queryParams.get(key);
        }
		return getHibernateTemplate().findByNamedQueryAndNamedParam(queryName, params, values);
	}

    // Returns the persistent instance the state is merged into, which may differ from the
    // argument.
    public Object merge(Object o) {
        return getHibernateTemplate().merge(o);
    }

    // persist, saveOnly and updateOnly return the argument itself; unlike save, each performs only
    // an insert or only an update.
    public Object persist(Object o) {
        getHibernateTemplate().persist(o);
        return o;
    }

    public Object saveOnly(Object o) {
        getHibernateTemplate().save(o);
        return o;
    }
    
    public Object updateOnly(Object o) {
        getHibernateTemplate().update(o);
        return o;
    }
}
