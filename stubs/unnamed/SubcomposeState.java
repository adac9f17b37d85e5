// Stands in for the subcompose layout state: composes items into the layout while it is measured.
package unnamed;

public final class SubcomposeState {
    final ReuseSlotPolicy policy;
    GroupComposer composer;

    public SubcomposeState(ReuseSlotPolicy policy) {
        this.policy = policy;
    }

    /** Composes item index into the layout being measured. */
    public void subcompose(int index) {
        policy.factory.compose(index, composer);
    }
}
