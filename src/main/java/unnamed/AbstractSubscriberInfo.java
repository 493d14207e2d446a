/*
 * Base for subscriber index entries. Each entry holds a subscriber class, an optional class for
 * the superclass's entry, and a flag saying whether the superclass should be checked.
 * findSubscriberMethod turns a method name and a single parameter type into a SubscriberMethod.
 * getSuperSubscriberInfo builds the parent entry on demand, so a caller can walk up the class
 * chain entry by entry.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class AbstractSubscriberInfo implements
        SubscriberInfo {
    /**
     * 注册类中具有@Subscriber注解的方法的类
     */
    public final Class subscriberClass;
    public final boolean shouldCheckSuperclass;
    public final Class<? extends SubscriberInfo> superSubscriberInfoClass;

    public AbstractSubscriberInfo(Class subscriberClass,
                        Class<? extends SubscriberInfo> superSubscriberInfoClass
            , boolean shouldCheckSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // With no parent entry class the chain ends here and null is returned.
        if (superSubscriberInfoClass == null) {
            return null;
        }
        try {
            // A new instance is made on every call through the no-argument constructor, and a
            // failure to create it is rethrown unchecked.
            return superSubscriberInfoClass.newInstance();

        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return shouldCheckSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    public SubscriberMethod findSubscriberMethod(String methodName,
                                               Class<?> parameterType) {
        // The short forms default to POSTING thread mode, priority 0 and not sticky.
        return findSubscriberMethodInternal(methodName, parameterType,
                ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod findSubscriberMethod(String methodName,
                                               Class<?> parameterType,
                                               ThreadMode threadMode) {
        return findSubscriberMethodInternal(methodName, parameterType,
                threadMode, 0, false);
    }

    public SubscriberMethod findSubscriberMethodInternal(String methodName,
                                                Class<?> parameterType,
                                                ThreadMode threadMode,
                                                int priority,
                                                boolean sticky) {
        try {
            // getDeclaredMethod finds methods of any visibility declared on subscriberClass itself
            // but not inherited ones, so superclass methods need the parent entry.
            Method method = subscriberClass.getDeclaredMethod(methodName, parameterType);
            return new SubscriberMethod(method, parameterType,
                    threadMode, priority
                    , sticky);
        } catch (NoSuchMethodException e) {
            // A failed lookup becomes a SubscriberException that names the subscriber class.
            throw new SubscriberException("Could not find subscriber method in " + subscriberClass + ". " +
                    "Maybe a missing ProGuard rule?", e);
        }
    }
}
