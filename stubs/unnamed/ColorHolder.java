// Stands in for a packed colour value (an ARGB colour; 16 is the unspecified colour).
package unnamed;

public final class ColorHolder {
    public final long value;

    public ColorHolder(long value) {
        this.value = value;
    }
}
