// Stands in for a layout scope passed to composable content.
package unnamed;

public final class ColumnScopeReceiver {
    public static final ColumnScopeReceiver INSTANCE = new ColumnScopeReceiver();
}
