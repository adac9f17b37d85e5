// Stands in for the toolkit's clip modifier (nothing is drawn) and divider.
package unnamed;

public final class DrawHelpers {
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return modifier;
    }

    public static void divider(UiModifier modifier, float thickness, long color, GroupComposer composer, int flags) {
        composer.emit(new UiNodes(UiNodes.DIVIDER));
    }
}
