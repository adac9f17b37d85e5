// Stands in for the row-weight modifier element.
package unnamed;

public final class WeightElement implements UiModifier {
    final float weight;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
    }
}
