// Stands in for an effect block: invoked with the effect's TaskScope.
package unnamed;

public interface SuspendBlock extends SingleArgFunction {
}
