/*
 * Immutable value for an exact pixel width and height, compared field by field.
 */
package image.size;


/**
 * A size with an exact pixel width and height.
 */
public final class PixelSize extends f {

    public final int height;
    public final int width;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
        // The fields are set before this check, but the exception stops construction, so no
        // instance with a zero or negative side escapes. PixelSize(0, 100) throws.
        if (!(width > 0 && height > 0)) {
            throw new IllegalArgumentException("Width and height must be > 0.");
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PixelSize(width=");
        sb.append(this.width);
        sb.append(", height=");
        return sb.append(this.height).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PixelSize) && this.width == ((PixelSize) obj).width && this.height == ((PixelSize) obj).height);
    }

    @Override
    public final int hashCode() {
        // Example: width 2 and height 3 give 2*31+3 = 65. Equal sizes always give equal hashes,
        // which keeps this consistent with equals.
        return (this.width * 31) + this.height;
    }

}
