// Stands in for the coroutines helper that calls a callback and sends its failure to the context's exception handler.
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CallbackUtil {
    public static void invokeSafely(Callback1 callback, Object element, TaskContext context) {
        try {
            callback.invoke(element);
        } catch (Throwable failure) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context.context, failure);
        }
    }
}
