// Stands in for a composition-local key: consume returns what the host provides, else the default.
package unnamed;

public class LocalKey {
    final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
