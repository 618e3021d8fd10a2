package org.ow2.dragon.persistence.dao;

/**
 * Paging and sort options of one request: first result, maximum number of results (0 for no
 * limit), and the property to sort on (null for none), ascending or descending.
 */
public class RequestOptions {

    private int firstResult = 0;

    /**
     * 0 means no limit. It is passed unchanged to the Search built by HibernateQueryHelper.
     */
    private int maxResults = 0;

    private String sortProperty;

    /**
     * Ascending unless set otherwise. It is read only when a sort property is set.
     */
    private boolean sortAscending = true;

    public int getFirstResult() {
        return this.firstResult;
    }

    public void setFirstResult(int firstResult) {
        this.firstResult = firstResult;
    }

    public int getMaxResults() {
        return this.maxResults;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }

    public String getSortProperty() {
        return this.sortProperty;
    }

    public void setSortProperty(String sortProperty) {
        this.sortProperty = sortProperty;
    }

    public boolean isSortAscending() {
        return this.sortAscending;
    }

    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }
}
