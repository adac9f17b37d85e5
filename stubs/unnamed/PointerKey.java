// Stands in for the key of a pointer-input modifier: a new key restarts its handler.
package unnamed;

public final class PointerKey {
}
