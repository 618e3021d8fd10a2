package org.ow2.dragon.persistence.bo.common;

/**
 * Base class of the entities that the text search may return.
 */
public abstract class SearchableBaseObject {
}
