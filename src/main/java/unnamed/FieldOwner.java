package unnamed;

/** The owner of a labeled field. */
public final class FieldOwner {
}
