/*
 * An ArrayList of DalreRexAppointmentsItem whose Object-typed query and removal methods are final
 * and type-checked. Each one returns false or -1 for an argument that is not an item, and
 * otherwise delegates to a typed overload. The overload reaches ArrayList through super, which
 * prevents loops between the two layers.
 */
package com.galletra.mandp.data.model.dalrerex;

import java.util.ArrayList;

public final class DalreRexAppointments extends ArrayList<DalreRexAppointmentsItem> {
    public boolean contains(DalreRexAppointmentsItem dalreRexAppointmentsItem) {
        // The Object cast picks ArrayList.contains(Object) through super rather than this class's
        // own overloads.
        return super.contains((Object) dalreRexAppointmentsItem);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof and yields false, even when the list holds a null
        // element.
        if (!(obj instanceof DalreRexAppointmentsItem)) {
            return false;
        }
        return contains((DalreRexAppointmentsItem) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(DalreRexAppointmentsItem dalreRexAppointmentsItem) {
        return super.indexOf((Object) dalreRexAppointmentsItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof DalreRexAppointmentsItem)) {
            return -1;
        }
        // Example: indexOf(item) goes to the typed overload, then to ArrayList.indexOf, and
        // returns the first matching position or -1.
        return indexOf((DalreRexAppointmentsItem) obj);
    }

    public int lastIndexOf(DalreRexAppointmentsItem dalreRexAppointmentsItem) {
        return super.lastIndexOf((Object) dalreRexAppointmentsItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof DalreRexAppointmentsItem)) {
            return -1;
        }
        // Returns the last matching position. With the same item stored at indexes 0 and 2, the
        // result is 2.
        return lastIndexOf((DalreRexAppointmentsItem) obj);
    }

    public boolean remove(DalreRexAppointmentsItem dalreRexAppointmentsItem) {
        return super.remove((Object) dalreRexAppointmentsItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof DalreRexAppointmentsItem)) {
            return false;
        }
        return remove((DalreRexAppointmentsItem) obj);
    }

    @Override
    public final DalreRexAppointmentsItem remove(int index) {
        // Delegates to removeAt, which removes through super and returns the removed element.
        return removeAt(index);
    }

    public DalreRexAppointmentsItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        // getSize reads super.size(); if it called size() instead, the two would recurse without
        // end.
        return getSize();
    }
}
