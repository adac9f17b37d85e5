// Stands in for the Kotlin Unit value that composable bodies return.
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
