// Stands in for a text range packed as start << 32 | end; equal when the packed values are.
package unnamed;

public final class SelectionRange {
    final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
