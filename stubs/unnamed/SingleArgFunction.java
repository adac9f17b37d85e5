// Stands in for the runtime's one-argument function type.
package unnamed;

public interface SingleArgFunction {
    Object invoke(Object a);
}
