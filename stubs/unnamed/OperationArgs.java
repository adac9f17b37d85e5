// Stands in for an operation's arguments, read by slot.
package unnamed;

public final class OperationArgs {
    private final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int slot) {
        return objects[slot];
    }
}
