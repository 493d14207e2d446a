package unnamed;

/** Marker annotation of the decompiled code (kotlinx-coroutines' SharedImmutable, which has no JVM class); carries no behaviour. */
public @interface Marker {
}
