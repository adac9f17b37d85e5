// Stands in for the runtime's state factories.
package unnamed;

public final class StateUtil {
    public static MutableCell mutable(Object initial) {
        return new MutableCell(initial);
    }

    /** A remembered cell that holds the newest value; writing it does not recompose. */
    public static MutableCell rememberUpdated(Object value, UiComposer composer) {
        Object cell = composer.rememberedValue();
        if (cell == ComposerDefaults.EMPTY) {
            cell = new MutableCell(value);
            composer.updateRememberedValue(cell);
        }
        ((MutableCell) cell).value = value;
        return (MutableCell) cell;
    }
}
