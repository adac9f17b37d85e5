// Stands in for the runtime's no-argument function type.
package unnamed;

public interface NoArgFunction {
    Object invoke();
}
