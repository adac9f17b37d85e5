/*
 * Holds four text styles that the merchant parts read through TypographyLocals;
 * UiKit.sectionHeader also uses the title style.
 */
package unnamed;

/** The merchant parts' text styles. */
public final class TypographyStyles {
    public final TextStyle titleStyle = new TextStyle(20, true);
    public final TextStyle captionStyle = new TextStyle(12, false);
    public final TextStyle bodyStyle = new TextStyle(15, false);
    public final TextStyle labelStyle = new TextStyle(14, true);
}
