// Stands in for a font weight (100 to 900; 400 is normal).
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
