// Stands in for the modifier element that ties a lazy layout's node to its prefetch state.
package unnamed;

public final class PrefetchModifierElement implements UiModifier {
    public final PrefetchState state;

    public PrefetchModifierElement(PrefetchState state) {
        this.state = state;
    }
}
