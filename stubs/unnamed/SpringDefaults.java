// Stands in for the default spring of offset animations and its visibility threshold (1 px on each axis).
package unnamed;

public final class SpringDefaults {
    public static final AnimSpec spec = new AnimSpec(0.25f);
    public static final long threshold = PackedValue.pack(1, 1);
}
