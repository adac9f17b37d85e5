// Stands in for an animation's current value: observable state holding a PackedValue.
package unnamed;

public final class AnimValue extends MutableValue {
    public AnimValue(PackedValue value) {
        super(value);
    }
}
