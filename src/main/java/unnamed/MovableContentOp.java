package unnamed;

public final class MovableContentOp extends Operation {

    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    @Override
    public final void applyMovableContent(OperationArgs s91, NodeApplier aj2, SlotTableWriter nk33, RememberTracker o534, ErrorContext lp25) {
        // Arguments are read by slot: 0 reference, 1 handle, 2 and 3 states. A differently ordered
        // argument list fails these casts.
        MovableState qd2 = (MovableState) s91.getObject(2);
        MovableState qd3 = (MovableState) s91.getObject(3);
        CompositionHandle pa0 = (CompositionHandle) s91.getObject(1);
        MovableStateReference qd4 = (MovableStateReference) s91.getObject(0);
        if (qd2 == null) {
            qd2 = pa0.resolve(qd4);
        }
        if (qd2 == null) {
            RuntimeErrors.report("Could not resolve state for movable content");
            Errors.unreachable();
        }
        pa0.register(qd2);
    }

    public MovableContentOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
