// Stands in for the toolkit's size modifiers as the screen bodies name them.
package unnamed;

public final class Sizing {
    public static UiModifier height(ModifierRoot root, float height) {
        return SizeModifiers.height(root, height);
    }

    public static UiModifier fillMaxWidth(ModifierRoot root, float fraction) {
        return SizeModifiers.fillMaxWidth(root, fraction);
    }
}
