// Stands in for a pointer overlay's listener: told each pointer position.
package unnamed;

public interface OverlayListener {
    void onPosition(float x, float y);
}
