// Stands in for the text cursor's draw lambda: draws the caret on a Canvas at the selection, in the colour and the animation's alpha.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CursorDrawLambda implements SingleArgFunction {
    final CursorAnimation animation;
    private final TextLayoutState layout;
    private final TextValue value;
    private final FocusStateHolder focus;
    private final ColorHolder color;

    public CursorDrawLambda(CursorAnimation animation, TextLayoutState layout, TextValue value, FocusStateHolder focus, ColorHolder color, int arity) {
        this.animation = animation;
        this.layout = layout;
        this.value = value;
        this.focus = focus;
        this.color = color;
    }

    @Override
    public Object invoke(Object canvas) {
        if (animation.alpha > 0f && focus.isActive()) {
            Paint paint = new Paint();
            paint.setColor((int) color.value);
            paint.setAlpha(Math.round(animation.alpha * paint.getAlpha()));
            ((Canvas) canvas).drawRect(layout.cursorRect(SelectionRange.start(value.selection), 2f), paint);
        }
        return UnitResult.INSTANCE;
    }
}
