// Stands in for a holder of defaults, built empty.
package unnamed;

public final class DefaultHolder {
}
