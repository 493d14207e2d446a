package unnamed;

/** Where a JsonReader is in the value tree. */
public final class ReadState {
}
