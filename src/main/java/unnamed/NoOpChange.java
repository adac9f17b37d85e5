package unnamed;

/** A change handler that ignores edits. */
public final class NoOpChange implements Callback1 {
    public final int kind;

    public NoOpChange(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        return UnitResult.INSTANCE;
    }
}
