// Stands in for the column measure-policy factory.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasure columnPolicy(int arrangement, int alignment, GroupComposer composer, int flags) {
        return new ColumnMeasure(alignment);
    }
}
