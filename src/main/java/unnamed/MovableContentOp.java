/*
 * Operation that finds a movable-content state and registers it with a composition handle.
 * Argument slot 2 supplies the state directly. When that slot is null, the handle resolves the
 * state from the reference in slot 0.
 */
package unnamed;

public final class MovableContentOp extends Operation {

    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    @Override
    public final void applyMovableContent(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker remembered, ErrorContext errors) {
        MovableState state = (MovableState) args.getObject(2);
        MovableState secondState = (MovableState) args.getObject(3);
        CompositionHandle handle = (CompositionHandle) args.getObject(1);
        MovableStateReference reference = (MovableStateReference) args.getObject(0);
        if (state == null) {
            state = handle.resolve(reference);
        }
        // This branch runs when neither slot 2 nor the handle's lookup gave a state, and it
        // reports a runtime error.
        if (state == null) {
            RuntimeErrors.report("Could not resolve state for movable content");
            Errors.unreachable();
        }
        handle.register(state);
    }

    public MovableContentOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
