package app.plp.handlers;

import app.plp.paging.PlpDataSource;

import kotlin.jvm.internal.PropertyReference1;

/**
 * Property reference whose get reads pagingStatus from the given receiver, which must be a
 * PlpDataSource or the cast fails.
 */
public final class ListItemAccessor extends PropertyReference1 {
    public static final ListItemAccessor INSTANCE = new ListItemAccessor();

    @Override
    public final Object get(Object receiver) {
        return ((PlpDataSource) receiver).pagingStatus;
    }
}
