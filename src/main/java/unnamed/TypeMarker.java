package unnamed;

/** Marker annotation of the decompiled code; carries no behaviour. */
public @interface TypeMarker {
}
