/*
 * Typed list of appointment items from the data model package. Each Object-taking method casts a
 * matching argument and hands it to a typed overload that calls the ArrayList implementation.
 * getSize and size report the same count, and removeItemAt, removeAt and the inherited remove(int)
 * all remove by position.
 */
package com.galletra.mandp.domain.model.dalrerex;

/**
 * List of DalreRexAppointmentsItem; the Object overloads treat any other type, null
 * included, as absent, even when a null element is stored.
 */
public final class DalreRexAppointments extends java.util.ArrayList<com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem> {
    
    public DalreRexAppointments() {
        super();
    }
    
    public boolean contains(com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem element) {
        return super.contains(element);
    }
    
    @java.lang.Override()
    public final boolean contains(java.lang.Object element) {
        if (!(element instanceof com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem)) {
            // The type check runs before any scan, so a mismatched argument costs no comparisons.
            return false;
        }
        return contains((com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem) element);
    }
    
    public int getSize() {
        return super.size();
    }
    
    public final com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem removeItemAt(int index) {
        return removeAt(index);
    }
    
    public int indexOf(com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem element) {
        return super.indexOf(element);
    }
    
    @java.lang.Override()
    public final int indexOf(java.lang.Object element) {
        if (!(element instanceof com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem)) {
            // Returns -1, the ArrayList not-found value, so callers can test for index < 0 in
            // every case.
            return -1;
        }
        return indexOf((com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem) element);
    }
    
    public int lastIndexOf(com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem element) {
        return super.lastIndexOf(element);
    }
    
    @java.lang.Override()
    public final int lastIndexOf(java.lang.Object element) {
        if (!(element instanceof com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem)) {
            return -1;
        }
        return lastIndexOf((com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem) element);
    }
    
    public boolean remove(com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem element) {
        return super.remove(element);
    }
    
    @java.lang.Override()
    public final boolean remove(java.lang.Object element) {
        if (!(element instanceof com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem)) {
            // For a non-matching argument nothing is removed and the list is left unchanged.
            return false;
        }
        return remove((com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem) element);
    }
    
    public com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem removeAt(int index) {
        // The int argument selects ArrayList.remove(int) by overload resolution. For example,
        // removeAt(0) on a three-item list returns the first item and leaves two, and an index
        // outside 0..size-1 throws IndexOutOfBoundsException.
        return remove(index);
    }
    
    @java.lang.Override()
    public final int size() {
        return getSize();
    }
}
