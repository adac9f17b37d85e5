// Stands in for a layout scope passed to composable content.
package unnamed;

public final class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();
}
