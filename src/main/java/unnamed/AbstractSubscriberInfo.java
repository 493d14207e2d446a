package unnamed;

import java.lang.reflect.Method;

public abstract class AbstractSubscriberInfo implements
        SubscriberInfo {
    /**
     * 注册类中具有@Subscriber注解的方法的类
     */
    public final Class subscriberClass;
    public final boolean empty;
    public final Class<? extends SubscriberInfo> nodeClass;

    public AbstractSubscriberInfo(Class subscriberClass,
                        Class<? extends SubscriberInfo> nodeClass
            , boolean empty) {
        this.subscriberClass = subscriberClass;
        this.nodeClass = nodeClass;
        this.empty = empty;
    }

    @Override
    public SubscriberInfo copy() {
        if (nodeClass == null) {
            return null;
        }
        try {
            return nodeClass.newInstance();

        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isEmpty() {
        return empty;
    }

    @Override
    public Class getType() {
        return subscriberClass;
    }

    public SubscriberMethod findSubscriberMethod(String methodName,
                                               Class<?> parameterType) {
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
            Method method = subscriberClass.getDeclaredMethod(methodName, parameterType);
            return new SubscriberMethod(method, parameterType,
                    threadMode, priority
                    , sticky);
        } catch (NoSuchMethodException e) {
            throw new SubscriberException("Could not find subscriber method in " + subscriberClass + ". " +
                    "Maybe a missing ProGuard rule?", e);
        }
    }
}
