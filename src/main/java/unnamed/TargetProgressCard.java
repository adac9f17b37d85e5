/*
 * Draws the board's goal as a title and a progress bar, plus a second title once the goal is
 * reached; the caller supplies the count, the target and the reached flag.
 */
package unnamed;

import com.rahalgo.rep.staging.R;

import java.util.List;

/** The board's goal card: this month's count against the last level's threshold. */
public final class TargetProgressCard implements ThreeArgFunction {
    private final int hits;
    private final long target;
    private final boolean reached;

    public TargetProgressCard(List levels, int hits, long target, boolean reached) {
        this.hits = hits;
        this.target = target;
        this.reached = reached;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        UiComposer composer = (UiComposer) c;
        UiKit.sectionTitle(StringResources.format(R.string.bd_goal, new Object[]{hits, target}, composer), composer, 0);
        // The fraction is capped at 1, so 7 of 10 gives 0.7 and 15 of 10 gives a full bar.
        UiKit.progressBar(Math.min(1f, (float) hits / target), 0L, composer, 0);
        if (reached) {
            UiKit.sectionTitle(StringResources.get(R.string.bd_reached, composer), composer, 0);
        }
        return UnitResult.INSTANCE;
    }
}
