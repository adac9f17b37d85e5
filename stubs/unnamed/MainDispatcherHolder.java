// Stands in for kotlinx coroutines' main dispatcher, with its immediate form.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainDispatcherHolder dispatcher = new MainDispatcherHolder();
    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
}
