// Stands in for the composition's node applier (passed to operations).
package unnamed;

public class NodeApplier {
}
