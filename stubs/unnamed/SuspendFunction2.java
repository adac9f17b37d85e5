// Stands in for the runtime's two-argument (suspend) function type, seen from Java as a plain call.
package unnamed;

public interface SuspendFunction2 {
    Object invoke(Object a, Object b);
}
