/*
 * Select participant contract: a coroutine context and a trySelect that answers whether a clause
 * and its result were accepted.
 */
package select;

import kotlin.coroutines.CoroutineContext;

public interface SelectInstance<R> {
    CoroutineContext getContext();

    boolean trySelect(Object clauseObject, Object result);
}
