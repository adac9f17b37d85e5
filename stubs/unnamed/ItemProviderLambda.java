// Stands in for the lazy layout's item-provider lambda: reads the current item provider (a list of item contents) from its state.
package unnamed;

public final class ItemProviderLambda implements NoArgFunction {
    private final MutableValue state;

    public ItemProviderLambda(int arity, MutableValue state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
