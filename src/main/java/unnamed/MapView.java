package unnamed;

/** Marks a map implementation. */
public interface MapView {
}
