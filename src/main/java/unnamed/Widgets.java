/*
 * Thin helpers: spacer passes straight through to Spacers.spacer, and incentiveEntryRow draws an
 * entry as a labeled row of its title and amount.
 */
package unnamed;

import com.rahalgo.shared.model.IncentiveEntry;

/** Small screen parts of the screen bodies. */
public final class Widgets {
    public static void spacer(UiComposer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void incentiveEntryRow(IncentiveEntry entry, UiComposer composer, int flags) {
        UiKit.labeledValue(entry.title, String.valueOf(entry.amount), 0L, composer, flags);
    }
}
