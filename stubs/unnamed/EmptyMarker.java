// Stands in for the composer's marker of a never-written slot.
package unnamed;

public final class EmptyMarker extends LayoutConstants {
}
