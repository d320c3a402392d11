/*
 * Exposes a shared, fixed set of two integer status codes.
 */
package app.constants;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class StatusCodeSet {

    public static final Set<Integer> statusCodes = SetsKt.setOf(new Integer[]{7, 20});
}
