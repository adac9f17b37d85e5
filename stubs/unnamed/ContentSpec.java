// Stands in for how collected content is shown: the text style of its items (null: the default style).
package unnamed;

public final class ContentSpec {
    final TextStyle style;

    public ContentSpec(TextStyle style) {
        this.style = style;
    }
}
