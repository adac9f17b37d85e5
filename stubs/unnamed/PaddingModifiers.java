// Stands in for the toolkit's padding modifier (horizontal, vertical in dp).
package unnamed;

public final class PaddingModifiers {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int flags) {
        return modifier.then(new ModifierElement(ModifierElement.PADDING, horizontal, vertical, null));
    }
}
