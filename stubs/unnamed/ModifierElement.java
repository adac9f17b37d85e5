// Stands in for the toolkit's size, fill, padding and click modifier elements.
package unnamed;

public final class ModifierElement implements UiModifier {
    static final int SIZE = 0, FILL = 1, PADDING = 2, CLICK = 3;
    final int type;
    final float a;
    final float b;
    final NoArgFunction action;

    ModifierElement(int type, float a, float b, NoArgFunction action) {
        this.type = type;
        this.a = a;
        this.b = b;
        this.action = action;
    }
}
