/*
 * Shared label contents built by label, plus thin wrappers that pass one key, wrapped in a
 * one-element array, to Effects.keyedEffect.
 */
package unnamed;

import com.rahalgo.rep.staging.R;

/** The screen bodies' field labels and effects. */
public final class ComposeSupport {
    public static final ThreeArgFunction storeNameLabel = label(R.string.mn_store_name);
    public static final ThreeArgFunction ownerLabel = label(R.string.ac_owner);
    public static final ThreeArgFunction areaLabel = label(R.string.ac_area);
    public static final ThreeArgFunction pointLabel = label(R.string.ac_point);

    /** Content that shows one string resource. */
    static ThreeArgFunction label(int id) {
        // Each call returns a new lambda that looks up the string only when invoked, through the
        // composer it is given.
        return (scope, composer, flags) -> {
            GroupComposer c = (GroupComposer) composer;
            Texts.text(StringResources.string(id, c), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            return UnitResult.INSTANCE;
        };
    }

    public static void launchedEffect(SuspendBlock block, UiComposer composer, Object key) {
        // The callback makes a fresh TaskScope, runs block on it directly through invoke, and
        // returns that scope.
        Effects.keyedEffect(new Object[]{key}, record -> {
            TaskScope scope = new TaskScope();
            block.invoke(scope);
            return scope;
        }, composer);
    }

    public static TaskScope rememberScope(UiComposer composer) {
        return new TaskScope();
    }

    public static void disposableEffect(Object key, Callback1 effect, UiComposer composer) {
        Effects.keyedEffect(new Object[]{key}, effect, composer);
    }
}
