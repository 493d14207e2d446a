/*
 * Declares a subscriber's methods, class, superclass flag and parent info.
 */
package unnamed;

public interface SubscriberInfo {

    SubscriberMethod[] getSubscriberMethods();

    Class<?> getSubscriberClass();

    boolean shouldCheckSuperclass();

    SubscriberInfo getSuperSubscriberInfo();
}
