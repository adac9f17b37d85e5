// Stands in for the lazy layout's measure lambda: measures through the policy with the item content.
package unnamed;

public final class MeasureLambda implements SuspendFunction2 {
    private final ItemContentFactory factory;
    private final LayoutMeasurePolicy policy;

    public MeasureLambda(int arity, ItemContentFactory factory, LayoutMeasurePolicy policy) {
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return policy.measure(factory, (SubcomposeState) scope);
    }
}
