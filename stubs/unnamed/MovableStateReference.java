// Stands in for a reference to movable content.
package unnamed;

public class MovableStateReference {
}
