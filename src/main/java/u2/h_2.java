/*
 * Three constants, each storing an index equal to its declaration order, which a() returns.
 */
package u2;

public enum h_2 {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public static final a_2 Companion = new a_2();

    private final int index;

    h_2(int index) {
        this.index = index;
    }

    public final int a() {
        return index;
    }

    public static final class a_2 {
    }
}
