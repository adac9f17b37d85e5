// Stands in for a lazy layout's measure policy: decides which items to compose into the layout.
package unnamed;

public interface LayoutMeasurePolicy {
    /** Composes the items to show through scope.subcompose; the result is the measure result. */
    Object measure(ItemContentFactory items, SubcomposeState scope);
}
