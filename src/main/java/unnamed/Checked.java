package unnamed;

/** Marker annotation on BitmapUtils' conversions. */
public @interface Checked {
}
