// Stands in for a row's vertical alignment.
package unnamed;

public final class VerticalAlignment {
    final int gravity;

    VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
