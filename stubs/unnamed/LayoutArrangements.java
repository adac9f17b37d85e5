// Stands in for the layout arrangements.
package unnamed;

public final class LayoutArrangements {
    public static final HorizontalArrangement rowStart = new HorizontalArrangement(0);
    public static final HorizontalArrangement rowSpaced = new HorizontalArrangement(0);
    public static final int columnTop = 0;

    /** A draw element: draw is invoked with the Canvas to draw on. */
    public static final class DrawElement implements UiModifier {
        public final SingleArgFunction draw;

        DrawElement(SingleArgFunction draw) {
            this.draw = draw;
        }
    }

    /** modifier followed by a draw element holding draw. */
    public static UiModifier drawWith(UiModifier modifier, SingleArgFunction draw) {
        return modifier.then(new DrawElement(draw));
    }
}
