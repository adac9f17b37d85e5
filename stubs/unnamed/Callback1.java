// Stands in for the runtime's one-argument callback, the second spelling of SingleArgFunction.
package unnamed;

public interface Callback1 extends SingleArgFunction {
}
