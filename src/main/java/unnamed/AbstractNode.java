package unnamed;

import java.lang.reflect.Method;

public abstract class AbstractNode implements
        Node {
    /**
     * 注册类中具有@Subscriber注解的方法的类
     */
    public final Class subscriberClass;
    public final boolean empty;
    public final Class<? extends Node> nodeClass;

    public AbstractNode(Class subscriberClass,
                        Class<? extends Node> nodeClass
            , boolean empty) {
        this.subscriberClass = subscriberClass;
        this.nodeClass = nodeClass;
        this.empty = empty;
    }

    @Override
    public Node copy() {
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

    public MethodCacheKey findSubscriberMethod(String methodName,
                                               Class<?> parameterType) {
        return findSubscriberMethodInternal(methodName, parameterType,
                ThreadMode.POSTING, 0, false);
    }

    public MethodCacheKey findSubscriberMethod(String methodName,
                                               Class<?> parameterType,
                                               ThreadMode threadMode) {
        return findSubscriberMethodInternal(methodName, parameterType,
                threadMode, 0, false);
    }

    public MethodCacheKey findSubscriberMethodInternal(String methodName,
                                                Class<?> parameterType,
                                                ThreadMode threadMode,
                                                int priority,
                                                boolean sticky) {
        try {
            Method method = subscriberClass.getDeclaredMethod(methodName, parameterType);
            return new MethodCacheKey(method, parameterType,
                    threadMode, priority
                    , sticky);
        } catch (NoSuchMethodException e) {
            throw new SubscriberException("Could not find subscriber method in " + subscriberClass + ". " +
                    "Maybe a missing ProGuard rule?", e);
        }
    }
}
