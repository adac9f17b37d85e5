// Stands in for the text cursor's animation state: the caret's alpha, blinking every 500 ms while an effect scope lives.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScopeKt;

public final class CursorAnimation {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    final boolean blinks;
    public float alpha;

    public CursorAnimation(boolean blinks) {
        this.blinks = blinks;
    }

    /** Shows the caret, then (when it blinks) toggles it on the main looper until scope is cancelled. */
    void blink(TaskScope scope) {
        alpha = 1f;
        if (blinks) {
            MAIN.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CoroutineScopeKt.isActive(scope)) {
                        alpha = 1f - alpha;
                        MAIN.postDelayed(this, 500);
                    }
                }
            }, 500);
        }
    }
}
