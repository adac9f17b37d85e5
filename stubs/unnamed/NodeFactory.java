// Stands in for the runtime's node constructor type.
package unnamed;

public interface NodeFactory {
    UiNodes create();
}
