// Stands in for the layout arrangements.
package unnamed;

public final class LayoutArrangements {
    public static final HorizontalArrangement rowStart = new HorizontalArrangement(0);
    public static final HorizontalArrangement rowSpaced = new HorizontalArrangement(0);
    public static final int columnTop = 0;
}
