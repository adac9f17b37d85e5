// Stands in for the pointer-input modifier factory.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerModifiers {
    /** A pointer-input element: handler receives the pointer events; a new key restarts it. */
    public static final class PointerInput implements UiModifier {
        public final Object key;
        public final PointerInputEventHandler handler;

        PointerInput(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }
    }

    public static UiModifier pointerInput(ModifierRoot modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInput(key, handler));
    }
}
