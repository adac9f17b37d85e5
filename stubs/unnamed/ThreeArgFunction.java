// Stands in for the composition runtime's three-argument function type.
package unnamed;

public interface ThreeArgFunction {
    Object invoke(Object a, Object b, Object c);
}
