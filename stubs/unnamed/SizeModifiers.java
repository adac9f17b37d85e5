// Stands in for the toolkit's size modifiers (sizes in dp, -1 for unset).
package unnamed;

public final class SizeModifiers {
    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new ModifierElement(ModifierElement.SIZE, size, size, null));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        // The width is -1 for unset, where Compose uses Dp.Unspecified.
        return modifier.then(new ModifierElement(ModifierElement.SIZE, -1, height, null));
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(new ModifierElement(ModifierElement.SIZE, width, -1, null));
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new ModifierElement(ModifierElement.FILL, fraction, 0, null));
    }
}
