// Stands in for the pointer overlay's handler: keeps the last position in the holder and reports it, in the scope, to the newest listener.
package unnamed;

import android.graphics.PointF;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class OverlayPointerHandler implements PointerInputEventHandler {
    private final TaskScope scope;
    public final MutableCell holder;
    private final MutableCell latestListener;

    public OverlayPointerHandler(TaskScope scope, MutableCell holder, PointerKey key, MutableCell latestListener) {
        this.scope = scope;
        this.holder = holder;
        this.latestListener = latestListener;
    }

    @Override
    public void handle(float x, float y) {
        holder.setValue(new PointF(x, y));
        scope.launch(() -> ((OverlayListener) latestListener.getValue()).onPosition(x, y));
    }
}
