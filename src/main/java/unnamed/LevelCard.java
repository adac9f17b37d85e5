/*
 * Renders one reward level as a section title formatted with the level's threshold and reward,
 * followed by a status badge whose text depends on the cleared flag.
 */
package unnamed;

import com.rahalgo.rep.staging.R;
import com.rahalgo.shared.model.Standing;
import com.rahalgo.shared.model.TargetLevel;

import java.util.List;

/** One reward level: its threshold, its reward, and whether the standing cleared it. */
public final class LevelCard implements ThreeArgFunction {
    private final TargetLevel level;
    private final boolean cleared;

    public LevelCard(Standing standing, TargetLevel level, boolean cleared, List levels) {
        this.level = level;
        this.cleared = cleared;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        UiComposer composer = (UiComposer) c;
        UiKit.sectionTitle(StringResources.format(R.string.inc_level, new Object[]{level.threshold, level.reward}, composer), composer, 0);
        // The cleared flag alone picks the badge text: inc_cleared when true, inc_open when false.
        UiKit.statusBadge(StringResources.get(cleared ? R.string.inc_cleared : R.string.inc_open, composer), 0L, composer, 0);
        return UnitResult.INSTANCE;
    }
}
