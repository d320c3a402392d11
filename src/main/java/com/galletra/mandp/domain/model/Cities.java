/*
 * Typed ArrayList of CitiesItem whose Object-taking lookups and removals first check the
 * argument's type, then pass matching items to typed overloads that call the ArrayList versions.
 * Any other argument, null included, counts as absent: contains and remove return false, and
 * indexOf and lastIndexOf return -1, even if a null element is stored. size goes through getSize,
 * and removeItemAt goes through removeAt, so each pair gives the same result.
 */
package com.galletra.mandp.domain.model;

public final class Cities extends java.util.ArrayList<com.galletra.mandp.domain.model.CitiesItem> {
    public boolean contains(final com.galletra.mandp.domain.model.CitiesItem item) {
        return super.contains(item);
    }
    
    @Override()
    public final boolean contains(final java.lang.Object o) {
        // An argument that is not a CitiesItem returns false at once, without scanning the list.
        return o instanceof com.galletra.mandp.domain.model.CitiesItem ? contains((com.galletra.mandp.domain.model.CitiesItem)o) : false;
    }
    
    public int getSize() {
        return super.size();
    }
    
    public int indexOf(final com.galletra.mandp.domain.model.CitiesItem item) {
        return super.indexOf(item);
    }
    
    @Override()
    public final int indexOf(final java.lang.Object o) {
        return o instanceof com.galletra.mandp.domain.model.CitiesItem ? indexOf((com.galletra.mandp.domain.model.CitiesItem)o) : -1;
    }
    
    public int lastIndexOf(final com.galletra.mandp.domain.model.CitiesItem item) {
        return super.lastIndexOf(item);
    }
    
    @Override()
    public final int lastIndexOf(final java.lang.Object o) {
        return o instanceof com.galletra.mandp.domain.model.CitiesItem ? lastIndexOf((com.galletra.mandp.domain.model.CitiesItem)o) : -1;
    }
    
    public final com.galletra.mandp.domain.model.CitiesItem removeItemAt(int index) {
        return removeAt(index);
    }
    
    public boolean remove(final com.galletra.mandp.domain.model.CitiesItem item) {
        return super.remove(item);
    }
    
    @Override()
    public final boolean remove(final java.lang.Object o) {
        return o instanceof com.galletra.mandp.domain.model.CitiesItem ? remove((com.galletra.mandp.domain.model.CitiesItem)o) : false;
    }
    
    public com.galletra.mandp.domain.model.CitiesItem removeAt(int index) {
        // Calls ArrayList.remove(int), so this removes by position, returns the removed item and
        // throws IndexOutOfBoundsException for an index outside 0..size-1.
        return super.remove(index);
    }
    
    @Override()
    public final int size() {
        return getSize();
    }
    
    public Cities() {
        super();
    }
}
