// Stands in for the runtime's mutable state cell.
package unnamed;

public final class MutableCell extends MutableValue {
    public MutableCell(Object value) {
        super(value);
    }
}
