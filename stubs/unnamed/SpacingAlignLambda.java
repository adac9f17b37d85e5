// Stands in for the alignment function of a spaced arrangement.
package unnamed;

public final class SpacingAlignLambda {
    public final int kind;

    public SpacingAlignLambda(int kind) {
        this.kind = kind;
    }
}
