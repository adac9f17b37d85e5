// Stands in for the pointer overlay's key-change effect: resets the pointer holder to null.
package unnamed;

public final class ResetOnChange implements Callback1 {
    private final MutableCell holder;

    public ResetOnChange(MutableCell holder, PointerKey key) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object effectScope) {
        holder.setValue(null);
        return null;
    }
}
