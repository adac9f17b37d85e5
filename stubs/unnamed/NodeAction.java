// Stands in for an action applied to a node.
package unnamed;

public interface NodeAction {
    void apply(UiNodes node);
}
