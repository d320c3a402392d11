/*
 * Adapts a function into a DataSource: each produce call hands the current DataStoreState to the
 * function given at construction and returns its result.
 */
package app.datasource;

import app.datastore.DataSource;
import app.datastore.DataStoreState;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProducedDataSource<T> implements DataSource<T> {

    public final Function1<DataStoreState, T> producer;

    public ProducedDataSource(Function1<? super DataStoreState, ? extends T> produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        // The unchecked cast only narrows the wildcard types; the same function object is stored.
        this.producer = (Function1<DataStoreState, T>) produceNewData;
    }

    @Override
    public final Object produce(DataStoreState currentState) throws IOException {
        return producer.invoke(currentState);
    }
}
