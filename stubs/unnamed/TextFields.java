// Stands in for the toolkit's outlined text field: a field node; typing calls onChange with the new text.
package unnamed;

public final class TextFields {
    /** Bits 3 and 4 of defaults mark enabled and readOnly as left at their defaults, true and false. */
    public static void outlined(String value, Callback1 onChange, UiModifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            ThreeArgFunction label, Object placeholder, Object leading, Object trailing, Object prefix, boolean isError, Object transformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interaction, Object shape,
            UiComposer composer, int flags, int flags2, int defaults) {
        field(value, onChange, modifier, enabled || (defaults & 8) != 0, readOnly && (defaults & 16) == 0, label, 0, composer);
    }

    public static void field(String value, SingleArgFunction onChange, UiModifier modifier, boolean enabled, boolean readOnly,
            ThreeArgFunction label, int inputType, GroupComposer composer) {
        UiNodes node = new UiNodes(UiNodes.FIELD);
        node.text = value;
        node.onChange = onChange;
        node.enabled = enabled;
        node.readOnly = readOnly;
        node.inputType = inputType;
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.emit(node, () -> {
            if (label != null) {
                label.invoke(RowContentScope.INSTANCE, composer, 0);
            }
        });
    }
}
