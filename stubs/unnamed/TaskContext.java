// Stands in for a coroutine context as a task sees it; its exception handler receives failures.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TaskContext {
    public final CoroutineContext context;

    public TaskContext(CoroutineContext context) {
        this.context = context;
    }
}
