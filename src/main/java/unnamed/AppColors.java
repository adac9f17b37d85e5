package unnamed;

/** The merchant parts' colours, as ARGB in a long. */
public final class AppColors {
    public final long mutedColor = 0xFF6B7280L;
    public final long activeColor = 0xFF15803DL;
    public final long progressColor = 0xFF2563EBL;
}
