// Stands in for the lazy layout's prefetch defaults.
package unnamed;

public final class PrefetchSupport {
    public static final int defaultValue = 0;
}
