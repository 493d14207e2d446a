package unnamed;

public interface Producer<R> {
    R invoke();
}
