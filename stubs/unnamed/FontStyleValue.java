// Stands in for a font style: bits 0 normal, 1 italic.
package unnamed;

public final class FontStyleValue {
    public final int bits;

    public FontStyleValue(int bits) {
        this.bits = bits;
    }
}
