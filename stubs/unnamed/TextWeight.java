// Stands in for the toolkit's font weight.
package unnamed;

public final class TextWeight {
    public static final TextWeight emphasized = new TextWeight();
}
