// Stands in for the UI node's constructor and property setters.
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory constructor = () -> new UiNodes(UiNodes.COLUMN);
    public static final NodeSetter setMeasurePolicy = (node, policy) -> {
        node.policy = policy;
        node.kind = policy instanceof RowMeasure ? UiNodes.ROW : UiNodes.COLUMN;
    };
    /**
     * Ignores the locals, unlike Compose's setter, which stores them on the node.
     */
    public static final NodeSetter setLocals = (node, locals) -> { };
    public static final NodeSetter setKeyHash = (node, hash) -> { };
    public static final NodeAction applyNode = node -> { };
    public static final NodeSetter setModifier = (node, modifier) -> node.modifier = (UiModifier) modifier;
}
