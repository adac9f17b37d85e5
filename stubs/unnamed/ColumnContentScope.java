// Stands in for a layout scope passed to composable content.
package unnamed;

public final class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();
}
