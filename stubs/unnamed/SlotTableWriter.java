// Stands in for the slot table writer (passed to operations).
package unnamed;

public class SlotTableWriter {
}
