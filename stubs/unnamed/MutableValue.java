// Stands in for the runtime's observable mutable state: a change recomposes the hosts that read it.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Writes take effect at once, outside any snapshot, unlike Compose's snapshot state.
 */
public class MutableValue implements StateValue {
    Object value;
    private final Set<ComposeHost> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (ComposeHost.composing != null) {
            readers.add(ComposeHost.composing);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (ComposeHost host : readers.toArray(new ComposeHost[0])) {
            host.recomposeLater();
        }
    }
}
