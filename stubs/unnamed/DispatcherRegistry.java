// Stands in for kotlinx coroutines' dispatcher registry: the default dispatcher.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final TaskDispatcher defaultDispatcher = new TaskDispatcher(Dispatchers.getDefault());
}
