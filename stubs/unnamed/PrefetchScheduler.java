// Stands in for the lazy layout's prefetch scheduler, which runs prefetch work when the UI is idle.
package unnamed;

public interface PrefetchScheduler {
}
