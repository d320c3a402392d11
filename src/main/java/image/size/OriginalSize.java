/*
 * Singleton size marker held in a, whose string form is the fixed text coil.size.OriginalSize.
 */
package image.size;

public final class OriginalSize extends f {

    public static final OriginalSize a = new OriginalSize();

    public OriginalSize() {
    }

    @Override
    public final String toString() {
        return "coil.size.OriginalSize";
    }

}
