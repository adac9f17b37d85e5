// Stands in for an offset animation: its current value moves a frame at a time toward a target.
package unnamed;

public final class AnimState {
    public final AnimValue current;
    final AnimSpec spec;
    final PackedValue threshold;

    public AnimState(PackedValue initial, AnimSpec spec, PackedValue threshold, int flags) {
        this.current = new AnimValue(initial);
        this.spec = spec;
        this.threshold = threshold;
    }

    /** Moves current one frame toward target, snapping to it within the threshold. */
    void step(PackedValue target) {
        long from = ((PackedValue) current.value).packed, to = target.packed, near = threshold.packed;
        int x = step((int) (from >> 32), (int) (to >> 32), (int) (near >> 32));
        current.setValue(new PackedValue(PackedValue.pack(x, step((int) from, (int) to, (int) near))));
    }

    private int step(int from, int to, int near) {
        int distance = to - from;
        return Math.abs(distance) <= near ? to : from + (int) Math.signum(distance) * (int) Math.ceil(Math.abs(distance) * spec.fraction);
    }
}
