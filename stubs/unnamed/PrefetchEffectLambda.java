// Stands in for the lazy layout's prefetch effect: binds the prefetch state while the effect lives.
package unnamed;

public final class PrefetchEffectLambda implements SingleArgFunction {
    private final PrefetchState state;
    private final ItemContentFactory factory;
    private final SubcomposeState subcompose;
    private final PrefetchScheduler scheduler;

    public PrefetchEffectLambda(PrefetchState state, ItemContentFactory factory, SubcomposeState subcompose, PrefetchScheduler scheduler, int arity) {
        this.state = state;
        this.factory = factory;
        this.subcompose = subcompose;
        this.scheduler = scheduler;
    }

    /** Binds the state and returns its disposal, which unbinds it. */
    @Override
    public Object invoke(Object effectScope) {
        state.bind(factory, subcompose, scheduler);
        return (NoArgFunction) () -> {
            state.unbind();
            return UnitResult.INSTANCE;
        };
    }
}
