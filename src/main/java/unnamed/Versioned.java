package unnamed;

/** The version a class belongs to. */
public @interface Versioned {
    String version();
}
