// Stands in for the base of Kotlin's lazy values.
package unnamed;

public interface BaseValue {
}
