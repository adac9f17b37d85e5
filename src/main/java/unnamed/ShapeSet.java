package unnamed;

/** Corner radii in dp of the clipped parts. */
public final class ShapeSet {
    public final Float imageShape = 10f;
    public final Float rowShape = 8f;
}
