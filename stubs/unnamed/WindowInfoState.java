// Stands in for the platform's window information: whether the window has focus, as observable state.
package unnamed;

public final class WindowInfoState {
    public final MutableValue focused;

    public WindowInfoState(boolean focused) {
        this.focused = new MutableValue(focused);
    }
}
