// Stands in for the runtime's derived state: a state whose value is read through a function.
package unnamed;

public final class DerivedState {
    public static StateValue of(Callback0 source) {
        return source::invoke;
    }
}
