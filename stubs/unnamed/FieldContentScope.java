// Stands in for a layout scope passed to composable content.
package unnamed;

public final class FieldContentScope {
    public static final FieldContentScope INSTANCE = new FieldContentScope();
}
