/*
 * Draws the rep's standing as one section title formatted with the count and the target, so a
 * count of 7 and a target of 10 fill the inc_standing template in that order.
 */
package unnamed;

import com.rahalgo.rep.staging.R;
import com.rahalgo.shared.model.Standing;

/** The rep's standing: this month's count against the target. */
public final class StandingCard implements ThreeArgFunction {
    private final Standing standing;

    public StandingCard(Standing standing, int kind) {
        this.standing = standing;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        UiComposer composer = (UiComposer) c;
        UiKit.sectionTitle(StringResources.format(R.string.inc_standing, new Object[]{standing.count, standing.target}, composer), composer, 0);
        return UnitResult.INSTANCE;
    }
}
