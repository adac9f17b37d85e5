// Stands in for the composer's empty-slot constant as UiComposer callers name it: the same object.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = ComposerSentinel.EMPTY;
}
