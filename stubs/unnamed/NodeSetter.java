// Stands in for a node property setter.
package unnamed;

public interface NodeSetter {
    void set(UiNodes node, Object value);
}
