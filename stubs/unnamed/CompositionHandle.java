// Stands in for a composition as movable content sees it: keeps the movable states registered with it,
// and resolves a reference to the state the composition holds for it.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositionHandle {
    public final List<MovableState> registered = new ArrayList<>();
    public final Map<MovableStateReference, MovableState> held = new HashMap<>();

    public MovableState resolve(MovableStateReference reference) {
        return held.get(reference);
    }

    public void register(MovableState state) {
        registered.add(state);
    }
}
