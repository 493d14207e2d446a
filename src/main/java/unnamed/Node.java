package unnamed;

public interface Node {

    MethodCacheKey[] getChildren();

    Class<?> getType();

    boolean isEmpty();

    Node copy();
}
