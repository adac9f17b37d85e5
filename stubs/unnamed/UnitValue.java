// Stands in for Kotlin's Unit as the value factory returns it.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
