// Stands in for a value built once and then shared.
package unnamed;

public final class CachedValue {
}
