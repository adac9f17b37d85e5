// Stands in for the platform's window information.
package unnamed;

public interface WindowInfoSource {
}
