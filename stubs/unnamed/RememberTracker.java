// Stands in for the tracker of remembered values (passed to operations).
package unnamed;

public class RememberTracker {
}
