// Stands in for the text cursor's blink effect: blinks the animation while the effect's scope lives.
package unnamed;

public final class BlinkEffectLambda implements SuspendFunction2 {
    private final CursorAnimation animation;

    public BlinkEffectLambda(CursorAnimation animation, Object continuation, int arity) {
        this.animation = animation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animation.blink((TaskScope) scope);
        return UnitResult.INSTANCE;
    }
}
