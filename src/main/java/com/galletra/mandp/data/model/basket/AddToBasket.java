/*
 * A basket payload that is an ArrayList of AddToBasketItem. Each Object-typed lookup or removal
 * first checks the argument's type and then delegates to a typed overload. That overload calls the
 * ArrayList implementation through super, which stops the call from coming back into the final
 * overrides.
 */
package com.galletra.mandp.data.model.basket;

import java.util.ArrayList;

public final class AddToBasket extends ArrayList<AddToBasketItem> {
    public boolean contains(AddToBasketItem addToBasketItem) {
        return super.contains((Object) addToBasketItem);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so contains(null) returns false even when the list
        // holds a null.
        if (!(obj instanceof AddToBasketItem)) {
            return false;
        }
        return contains((AddToBasketItem) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(AddToBasketItem addToBasketItem) {
        return super.indexOf((Object) addToBasketItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof AddToBasketItem)) {
            // A non-item argument, for example a String, returns -1 without scanning the list.
            return -1;
        }
        return indexOf((AddToBasketItem) obj);
    }

    public int lastIndexOf(AddToBasketItem addToBasketItem) {
        return super.lastIndexOf((Object) addToBasketItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof AddToBasketItem)) {
            return -1;
        }
        return lastIndexOf((AddToBasketItem) obj);
    }

    public boolean remove(AddToBasketItem addToBasketItem) {
        return super.remove((Object) addToBasketItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof AddToBasketItem)) {
            return false;
        }
        return remove((AddToBasketItem) obj);
    }

    @Override
    public final AddToBasketItem remove(int index) {
        // Index removal is routed through removeAt, which reaches ArrayList.remove(int) through
        // super, so it does not recurse.
        return removeAt(index);
    }

    public AddToBasketItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        // getSize must keep calling super.size(); calling size() there would recurse without end.
        return getSize();
    }
}
