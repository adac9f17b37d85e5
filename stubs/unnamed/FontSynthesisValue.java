// Stands in for which font styles may be synthesized: bit 1 weight, bit 2 style; 65535 all.
package unnamed;

public final class FontSynthesisValue {
    public final int bits;

    public FontSynthesisValue(int bits) {
        this.bits = bits;
    }
}
