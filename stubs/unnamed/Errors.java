// Stands in for Kotlin's unreachable-code marker after a call that never returns.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class Errors {
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
