// Stands in for a row's measure policy: the node lays out its children in a row.
package unnamed;

public final class RowMeasure {
    final HorizontalArrangement arrangement;
    final VerticalAlignment alignment;

    RowMeasure(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
