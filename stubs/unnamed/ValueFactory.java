// Stands in for a factory function that builds one value per call.
package unnamed;

public interface ValueFactory {
    Object create();
}
