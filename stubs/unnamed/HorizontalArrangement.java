// Stands in for a row's horizontal arrangement: the space between its children.
package unnamed;

public class HorizontalArrangement {
    final float spacing;

    HorizontalArrangement(float spacing) {
        this.spacing = spacing;
    }
}
