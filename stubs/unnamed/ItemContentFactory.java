// Stands in for the lazy layout's item content factory: composes item i (a ThreeArgFunction invoked with i, the composer and 0) under the state holder.
package unnamed;

import java.util.List;

public final class ItemContentFactory {
    final StateHolder stateHolder;
    final ItemProviderLambda itemProvider;

    public ItemContentFactory(StateHolder stateHolder, ItemProviderLambda itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }

    public int itemCount() {
        return ((List<?>) itemProvider.invoke()).size();
    }

    void compose(int index, GroupComposer composer) {
        ThreeArgFunction item = (ThreeArgFunction) ((List<?>) itemProvider.invoke()).get(index);
        stateHolder.provide(index, composer, () -> item.invoke(index, composer, 0));
    }
}
