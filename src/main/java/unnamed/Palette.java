package unnamed;

/** The screens' colours, as ARGB in a long. */
public final class Palette {
    public final long secondaryText = 0xFF6B7280L;
    public final long errorColor = 0xFFB91C1CL;
    public final long bodyText = 0xFF111827L;
}
