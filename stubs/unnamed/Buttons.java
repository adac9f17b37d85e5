// Stands in for the toolkit's buttons: a button node whose content is composed inside it; a tap calls onClick.
package unnamed;

public final class Buttons {
    public static void outlined(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object shape, ThreeArgFunction content,
            GroupComposer composer, int flags, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void filled(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object shape, ThreeArgFunction content,
            GroupComposer composer, int flags, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void textButton(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object shape, ThreeArgFunction content,
            GroupComposer composer, int flags, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    /** Bit 2 of defaults marks enabled as left at its default, true. */
    private static void button(NoArgFunction onClick, UiModifier modifier, boolean enabled, ThreeArgFunction content,
            GroupComposer composer, int defaults) {
        UiNodes node = new UiNodes(UiNodes.BUTTON);
        node.onClick = onClick;
        node.enabled = enabled || (defaults & 4) != 0;
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.emit(node, () -> content.invoke(RowContentScope.INSTANCE, composer, 0));
    }
}
