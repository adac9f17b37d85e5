// Stands in for the composer's empty-slot constant as GroupComposer callers name it.
package unnamed;

public final class ComposerSentinel {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
