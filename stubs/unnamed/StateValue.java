// Stands in for the runtime's read-only state.
package unnamed;

public interface StateValue {
    Object getValue();
}
