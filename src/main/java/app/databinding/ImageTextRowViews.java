/*
 * Holds two icons and two text views of a row as final fields, set once by the constructor, with
 * no behaviour beyond holding them.
 */
package app.databinding;

public final class ImageTextRowViews {
    public final androidx.appcompat.widget.AppCompatImageView icon1;
    public final androidx.appcompat.widget.AppCompatImageView icon2;
    public final androidx.appcompat.widget.AppCompatTextView text1;
    public final androidx.appcompat.widget.AppCompatTextView text2;

    /**
     * Callers pass both icons first, then both texts, and each argument goes to the field of the
     * same name.
     */
    public ImageTextRowViews(
        final androidx.appcompat.widget.AppCompatImageView icon1,
        final androidx.appcompat.widget.AppCompatImageView icon2,
        final androidx.appcompat.widget.AppCompatTextView text1,
        final androidx.appcompat.widget.AppCompatTextView text2
    ) {
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.text1 = text1;
        this.text2 = text2;
    }
}
