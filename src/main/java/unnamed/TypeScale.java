package unnamed;

/** The screens' text styles. */
public final class TypeScale {
    public final TextStyle caption = new TextStyle(12, false);
}
