// Stands in for the lazy layout's prefetch state: while its layout is composed it is bound to the item content, the subcomposition and a scheduler.
package unnamed;

public class PrefetchState {
    public ItemContentFactory contentFactory;
    public SubcomposeState subcomposeState;
    public PrefetchScheduler scheduler;

    void bind(ItemContentFactory factory, SubcomposeState state, PrefetchScheduler scheduler) {
        this.contentFactory = factory;
        this.subcomposeState = state;
        this.scheduler = scheduler;
    }

    void unbind() {
        bind(null, null, null);
    }
}
