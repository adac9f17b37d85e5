// Stands in for the toolkit's text style: a size in sp and boldness.
package unnamed;

public final class TextStyle {
    final float size;
    final boolean bold;

    public TextStyle(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }
}
