// Stands in for a composition change-list operation (its int and object argument counts), applied to the slot table.
package unnamed;

public class Operation {
    public Operation(int ints, int objects, int flags) {
    }

    public void applyMovableContent(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker remembered, ErrorContext errors) {
    }
}
