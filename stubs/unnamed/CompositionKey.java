// Stands in for a composition-local key as UiComposer callers name it.
package unnamed;

public class CompositionKey extends LocalKey {
    public CompositionKey(Object defaultValue) {
        super(defaultValue);
    }
}
