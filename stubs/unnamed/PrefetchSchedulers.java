// Stands in for the platform's scheduler override: when set, lazy layouts use it instead of the view's.
package unnamed;

public final class PrefetchSchedulers {
    public static PrefetchScheduler current;
}
