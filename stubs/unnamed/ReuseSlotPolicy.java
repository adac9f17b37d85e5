// Stands in for the lazy layout's slot-reuse policy over its item content.
package unnamed;

public final class ReuseSlotPolicy {
    final ItemContentFactory factory;

    public ReuseSlotPolicy(ItemContentFactory factory) {
        this.factory = factory;
    }
}
