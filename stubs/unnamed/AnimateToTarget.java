// Stands in for the effect that animates toward a target: each frame (16 ms, main looper) it reads the target state and steps the animation, while the effect's scope lives.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScopeKt;

public final class AnimateToTarget implements SuspendBlock {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final StateValue target;
    private final AnimState animation;

    public AnimateToTarget(StateValue target, AnimState animation, Object continuation, int arity) {
        this.target = target;
        this.animation = animation;
    }

    @Override
    public Object invoke(Object scope) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (CoroutineScopeKt.isActive((TaskScope) scope)) {
                    animation.step((PackedValue) target.getValue());
                    MAIN.postDelayed(this, 16);
                }
            }
        });
        return UnitResult.INSTANCE;
    }
}
