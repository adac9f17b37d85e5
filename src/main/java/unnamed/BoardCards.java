/*
 * Emits one board figure card, a label and a count from RepMe, both picked by kind.
 */
package unnamed;

import com.rahalgo.rep.staging.R;
import com.rahalgo.shared.rep.RepMe;

/** The board's figure cards: kind 3 this month, 4 pending, 5 all time, 6 active stores. */
public final class BoardCards implements ThreeArgFunction {
    private final RepMe me;
    private final int kind;

    public BoardCards(RepMe me, int kind) {
        this.me = me;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        UiComposer composer = (UiComposer) c;
        // Labels and values pair by index and kind maps to it by subtracting 3, e.g. kind 5 gives
        // index 2, bd_total with totalCount; kinds outside 3 to 6 fall outside the arrays.
        int[] labels = {R.string.bd_activated, R.string.bd_pending, R.string.bd_total, R.string.bd_active};
        int[] values = {me.monthCount, me.pendingCount, me.totalCount, me.activeCount};
        UiKit.labeledValue(StringResources.get(labels[kind - 3], composer), String.valueOf(values[kind - 3]), 0L, composer, 0);
        return UnitResult.INSTANCE;
    }
}
