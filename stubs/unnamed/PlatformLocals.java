// Stands in for the platform locals the text cursor reads: whether the cursor blinks, and the window information.
package unnamed;

public final class PlatformLocals {
    public static final LocalKey localCursorFlag = new LocalKey(Boolean.TRUE);
    public static final LocalKey localWindowInfo = new LocalKey(new WindowInfoState(true));
}
