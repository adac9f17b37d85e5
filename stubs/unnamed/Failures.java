// Stands in for Kotlin's failure helpers.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
