/*
 * Fills a table indexed by each h_2 constant's ordinal: POSITIVE maps to 1, NEGATIVE to 2 and
 * NEUTRAL to 3.
 */
package u2;

/**
 * Switch indices for the h_2 constants.
 */
public final class c_2 {
    public static final int[] $SwitchMap$u2$h_2 = new int[h_2.values().length];

    static {
        $SwitchMap$u2$h_2[h_2.POSITIVE.ordinal()] = 1;
        $SwitchMap$u2$h_2[h_2.NEGATIVE.ordinal()] = 2;
        $SwitchMap$u2$h_2[h_2.NEUTRAL.ordinal()] = 3;
    }
}
