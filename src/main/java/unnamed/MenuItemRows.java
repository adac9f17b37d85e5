package unnamed;

import com.rahalgo.shared.rep.MenuItem;

/** One menu item row: its name and price. */
public final class MenuItemRows {
    public static void row(MenuItem item, MenuViewModel model, GroupComposer composer, int flags) {
        UiKit.labeledValue(item.name, String.valueOf(item.price), 0L, composer, 0);
    }
}
