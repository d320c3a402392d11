/*
 * One-method contract: a receives a continuation and returns a size, possibly after suspending.
 */
package image.size;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    Object a(Continuation continuation);
}
