/*
 * One static LocalKey built around a single shared AppColors instance.
 */
package unnamed;

public final class ColorLocals {
    public static final LocalKey localColors = new LocalKey(new AppColors());
}
