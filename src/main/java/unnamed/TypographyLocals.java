/*
 * Provides the merchant parts' TypographyStyles under a local key by default.
 */
package unnamed;

public final class TypographyLocals {
    public static final LocalKey localTypography = new LocalKey(new TypographyStyles());
}
