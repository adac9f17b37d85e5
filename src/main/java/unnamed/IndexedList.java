/*
 * Abstract random-access list base whose subclasses must support reserving capacity and removing
 * by index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IndexedList extends BaseList implements RandomAccess, ListMarker {
    public abstract void ensureCapacity(int i);

    public abstract void removeAt(int i);
}
