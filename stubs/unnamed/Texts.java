// Stands in for the toolkit's text: adds a text node (string, colour, weight, style; a colour of 0 is the default).
package unnamed;

public final class Texts {
    public static void text(String text, UiModifier modifier, long color, long fontSize, TextWeight weight, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, GroupComposer composer, int flags, int flags2, int defaults) {
        UiNodes node = composer.emit(new UiNodes(UiNodes.TEXT));
        node.text = text;
        node.color = color;
        node.bold = weight != null;
        node.style = style;
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
    }
}
