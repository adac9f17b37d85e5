// Stands in for compose-ui's pointer-input handler: receives each pointer position.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    void handle(float x, float y);
}
