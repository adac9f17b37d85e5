// Stands in for an offset lambda: gives the animation's current offset (a PackedValue).
package unnamed;

public final class OffsetModifier implements Callback0 {
    private final AnimValue current;

    public OffsetModifier(AnimValue current, int arity) {
        this.current = current;
    }

    @Override
    public Object invoke() {
        return current.getValue();
    }
}
