package unnamed;

/** The app-wide shared state; ServiceFactory kind 8 resets it. */
public final class SharedState {
    public static final MutableValue current = new MutableValue(null);
}
