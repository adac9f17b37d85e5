// Stands in for the state of movable content.
package unnamed;

public class MovableState {
}
