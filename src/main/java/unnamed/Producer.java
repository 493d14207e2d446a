package unnamed;

public interface Producer<R> {
}
