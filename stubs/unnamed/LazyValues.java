// Stands in for a lazily built value: Kotlin's lazy, building one CachedValue on first use.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValues {
    private static final Lazy<CachedValue> lazy = LazyKt.lazy(CachedValue::new);
    public static final ValueProvider instance = lazy::getValue;
}
