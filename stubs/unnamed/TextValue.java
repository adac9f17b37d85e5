// Stands in for a text field's value: the text and the selection, packed as start << 32 | end.
package unnamed;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;

    public TextValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
