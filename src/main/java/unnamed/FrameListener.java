package unnamed;

/** Told when a surface texture has a new frame. */
public interface FrameListener {
}
