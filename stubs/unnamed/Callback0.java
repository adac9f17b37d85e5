// Stands in for the runtime's no-argument callback, the second spelling of NoArgFunction.
package unnamed;

public interface Callback0 extends NoArgFunction {
}
