// Stands in for the row measure-policy factory.
package unnamed;

public final class RowPolicies {
    public static RowMeasure rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, GroupComposer composer, int flags) {
        return new RowMeasure(arrangement, alignment);
    }
}
