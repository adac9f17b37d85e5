// Stands in for Kotlin's growable array list.
package unnamed;

import java.util.ArrayList;

public final class GrowableList extends IndexedList {
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return items.remove(index);
    }

    @Override
    public void ensureCapacity(int capacity) {
        items.ensureCapacity(capacity);
    }

    @Override
    public void removeAt(int index) {
        items.remove(index);
    }
}
