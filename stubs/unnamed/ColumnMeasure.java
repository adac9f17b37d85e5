// Stands in for a column's measure policy: the node lays out its children in a column.
package unnamed;

public final class ColumnMeasure {
    final int gravity;

    ColumnMeasure(int gravity) {
        this.gravity = gravity;
    }
}
