// Stands in for inlined runtime helpers.
package unnamed;

public final class ComposeInlines {
    public static void setKeyHashAndApply(int keyHash, GroupComposer composer, NodeSetter setKeyHash, GroupComposer same, NodeAction apply) {
        NodeUpdater.update(setKeyHash, composer, keyHash);
        NodeUpdater.apply(apply, composer);
    }

    public static String groupString(GroupComposer composer, int key, int resId, GroupComposer same, boolean unused) {
        composer.startGroup(key);
        String text = StringResources.string(resId, composer);
        composer.end(false);
        return text;
    }
}
