// Stands in for an arrangement with a fixed space between children.
package unnamed;

public final class SpacedArrangement extends HorizontalArrangement {
    public SpacedArrangement(float spacing, SpacingAlignLambda align) {
        super(spacing);
    }
}
