// Stands in for the platform's composition locals: the host view.
package unnamed;

public final class AndroidLocals {
    public static final LocalKey localView = new LocalKey(null);
}
