// Stands in for the row scope that gives children a weight.
package unnamed;

public final class RowScopeHelper {
    public static final RowScopeHelper INSTANCE = new RowScopeHelper();

    public static UiModifier weight(RowScopeHelper scope, UiModifier modifier, float weight) {
        return modifier.then(new WeightElement(weight, true));
    }
}
