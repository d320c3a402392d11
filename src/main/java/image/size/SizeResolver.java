package image.size;

/**
 * Implementations either return a size directly or, like ViewSizeResolver, wait until layout makes
 * one available.
 */
public interface SizeResolver {
    Object a(_b continuation);
}
