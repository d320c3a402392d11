package app.databinding;

/**
 * View-binding holder for the personal shopping button include: the ConstraintLayout root, the
 * button and its label, stored as passed in Object fields. The decompiled class also carried
 * Glide's drawable transformation merged into it; Glide keeps its own copy, so only the binding
 * role stands here.
 */
public final class WrappedDrawableTransformation {
  public final Object bitmapPool;
  public final Object bitmapTransformation;
  public final Object fallbackTransformation;

  public WrappedDrawableTransformation(Object bitmapPool, Object bitmapTransformation,
      Object fallbackTransformation) {
    this.bitmapPool = bitmapPool;
    this.bitmapTransformation = bitmapTransformation;
    this.fallbackTransformation = fallbackTransformation;
  }
}
