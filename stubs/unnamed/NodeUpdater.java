// Stands in for the runtime's node updater: applies setters to the node being composed.
package unnamed;

public final class NodeUpdater {
    public static void update(NodeSetter setter, GroupComposer composer, Object value) {
        setter.set(composer.currentNode(), value);
    }

    public static void apply(NodeAction action, GroupComposer composer) {
        action.apply(composer.currentNode());
    }
}
