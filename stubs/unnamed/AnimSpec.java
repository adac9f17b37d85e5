// Stands in for an animation spec: the share of the remaining distance covered each frame.
package unnamed;

public final class AnimSpec {
    final float fraction;

    public AnimSpec(float fraction) {
        this.fraction = fraction;
    }
}
