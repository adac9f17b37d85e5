/*
 * Shares one ShapeSet of corner radii for the screens to read.
 */
package unnamed;

public final class ShapeTheme {
    public static final ShapeSet SHAPES = new ShapeSet();
}
