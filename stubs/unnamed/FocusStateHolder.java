// Stands in for a focus state.
package unnamed;

public final class FocusStateHolder {
    private final boolean active;

    public FocusStateHolder(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
