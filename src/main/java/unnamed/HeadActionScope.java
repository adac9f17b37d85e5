package unnamed;

/** The scope in which a merchant header's action runs. */
public final class HeadActionScope extends TaskScope {
}
