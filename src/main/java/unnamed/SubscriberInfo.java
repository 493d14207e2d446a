package unnamed;

public interface SubscriberInfo {

    SubscriberMethod[] getSubscriberMethods();

    Class<?> getType();

    boolean isEmpty();

    SubscriberInfo copy();
}
