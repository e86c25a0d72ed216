/*
 * Receives the filter a user tapped in the filter list.
 */
package fk;

import x8.Filter;

public interface FilterCallback {
    void applyFilter(Filter filter);
}
