// Stands in for Kotlin's list builders.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static GrowableList newBuilder() {
        return new GrowableList();
    }

    public static GrowableList build(GrowableList builder) {
        // Stays mutable here; Kotlin's built list rejects later changes.
        return builder;
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
