// Stands in for the context of composition errors (passed to operations).
package unnamed;

public class ErrorContext {
}
