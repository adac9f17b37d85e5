// Stands in for a composition as movable content sees it: keeps the movable states registered with it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CompositionHandle {
    public final List<MovableState> registered = new ArrayList<>();

    public void register(MovableState state) {
        registered.add(state);
    }
}
