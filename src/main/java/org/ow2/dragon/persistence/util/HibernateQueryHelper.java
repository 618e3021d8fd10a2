package org.ow2.dragon.persistence.util;

import com.googlecode.genericdao.search.Filter;
import com.googlecode.genericdao.search.ISearch;
import com.googlecode.genericdao.search.Search;

import java.util.ArrayList;
import java.util.List;

import org.ow2.dragon.persistence.dao.RequestOptions;

public class HibernateQueryHelper {

    /**
     * Builds a Search on clazz. With criteria and properties, a row matches when any of the
     * properties matches any of the criteria: predicate "=" is equality, "like" is "contains, case
     * ignored". Null criteria or properties add no filter; null requestOptions neither pages nor
     * sorts.
     */
    public static ISearch createSearchContext(Class clazz, String[] criteria, String[] properties,
            RequestOptions requestOptions, String predicate) {
        Search search = new Search(clazz);
        // Both arrays must be non-null to filter. Either being null means every row matches.
        if (criteria != null && properties != null) {
            List<Filter> filters = new ArrayList<Filter>();
            for (String property : properties) {
                for (String criterion : criteria) {
                    // "like" wraps the criterion in % on both sides and ignores case, so "AN"
                    // matches "banana". Any other predicate, null included, gives an exact
                    // equality.
                    filters.add("like".equals(predicate) ? Filter.ilike(property, "%" + criterion + "%")
                            : Filter.equal(property, criterion));
                }
            }
            // Each property and criterion pair makes one filter, so 2 properties by 2 criteria
            // give 4 filters, ORed together.
            search.addFilterOr(filters.toArray(new Filter[filters.size()]));
        }
        if (requestOptions != null) {
            search.setFirstResult(requestOptions.getFirstResult());
            search.setMaxResults(requestOptions.getMaxResults());
            if (requestOptions.getSortProperty() != null) {
                // addSort takes a descending flag, hence the negation.
                search.addSort(requestOptions.getSortProperty(), !requestOptions.isSortAscending());
            }
        }
        return search;
    }
}
