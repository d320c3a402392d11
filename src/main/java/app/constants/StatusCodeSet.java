package app.constants;

import a8.f;

import java.util.Set;

public final class StatusCodeSet {

    /**
     * Fixed membership set holding only the codes 7 and 20.
     */
    public static final Set<Integer> statusCodes = f.b0(new Integer[]{7, 20});
}
