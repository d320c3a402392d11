/*
 * ArrayList of CitiesItem whose Object-taking contains, indexOf, lastIndexOf and remove reject
 * other types before scanning. Matching arguments are cast and passed to typed overloads that call
 * the ArrayList implementations, so the result for real items is the same as ArrayList's. size is
 * routed through getSize, and removeItemAt through removeAt, which removes by position.
 */
package com.galletra.mandp.domain.model.cities;

public final class Cities extends java.util.ArrayList<com.galletra.mandp.domain.model.cities.CitiesItem> {
    
    public Cities() {
        super();
    }
    
    public boolean contains(com.galletra.mandp.domain.model.cities.CitiesItem element) {
        return super.contains(element);
    }
    
    @java.lang.Override()
    public final boolean contains(java.lang.Object element) {
        // null fails instanceof, so contains(null) returns false even if a null was stored.
        if (!(element instanceof com.galletra.mandp.domain.model.cities.CitiesItem)) {
            return false;
        }
        return contains((com.galletra.mandp.domain.model.cities.CitiesItem) element);
    }
    
    public int getSize() {
        return super.size();
    }
    
    public final com.galletra.mandp.domain.model.cities.CitiesItem removeItemAt(int index) {
        return removeAt(index);
    }
    
    public int indexOf(com.galletra.mandp.domain.model.cities.CitiesItem element) {
        return super.indexOf(element);
    }
    
    @java.lang.Override()
    public final int indexOf(java.lang.Object element) {
        if (!(element instanceof com.galletra.mandp.domain.model.cities.CitiesItem)) {
            // Returns -1, ArrayList's not-found value; for example, indexOf("Paris") returns -1
            // without a scan.
            return -1;
        }
        return indexOf((com.galletra.mandp.domain.model.cities.CitiesItem) element);
    }
    
    public int lastIndexOf(com.galletra.mandp.domain.model.cities.CitiesItem element) {
        return super.lastIndexOf(element);
    }
    
    @java.lang.Override()
    public final int lastIndexOf(java.lang.Object element) {
        if (!(element instanceof com.galletra.mandp.domain.model.cities.CitiesItem)) {
            return -1;
        }
        return lastIndexOf((com.galletra.mandp.domain.model.cities.CitiesItem) element);
    }
    
    public boolean remove(com.galletra.mandp.domain.model.cities.CitiesItem element) {
        return super.remove(element);
    }
    
    @java.lang.Override()
    public final boolean remove(java.lang.Object element) {
        if (!(element instanceof com.galletra.mandp.domain.model.cities.CitiesItem)) {
            return false;
        }
        return remove((com.galletra.mandp.domain.model.cities.CitiesItem) element);
    }
    
    public com.galletra.mandp.domain.model.cities.CitiesItem removeAt(int index) {
        // The int argument selects ArrayList.remove(int) rather than the element overloads, so
        // this removes by position and returns the removed item.
        return remove(index);
    }
    
    @java.lang.Override()
    public final int size() {
        // getSize calls super.size(), so this override does not recurse.
        return getSize();
    }
}
