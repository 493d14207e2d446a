/*
 * Describes one method to be called reflectively for an event: the Method, the event's parameter
 * type, thread mode, parameter index and whether it is optional. Identity rests on a string key
 * built lazily from the declaring class, the method name and the parameter type; equals compares
 * only that key.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * 维护了需要反射调用的方法配置。
 */
public class SubscriberMethod {

    // 方法信息的注释
    public final ThreadMode threadMode;
    // 反射方法
    public final Method method;
    // 事件类型
    public final Class<?> parameterType;
    // 是否可选
    public final boolean optional;
    // 参数索引
    public final int parameterIndex;

    /**
     * Builds the key once; later calls find it non-null and keep it. For onEvent declared in
     * com.x.Sub with parameter com.x.Ev the key is com.x.Sub#onEvent(com.x.Ev.
     */
    public final synchronized void computeKey() {
        if (cacheKey == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(parameterType.getName());
            cacheKey = builder.toString();
        }
    }

    // 构造函数，初始化方法信息的注解信息和方法引用
    public SubscriberMethod(Method method, Class<?> parameterType, ThreadMode threadMode, int parameterIndex, boolean optional) {
        this.method = method;
        this.threadMode = threadMode;
        this.parameterType = parameterType;
        this.parameterIndex = parameterIndex;
        this.optional = optional;

    }

    public String cacheKey;

    /**
     * Only the key counts, so two entries that differ just in thread mode, index or optional flag
     * are equal. Both keys are built first, since either may still be null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            computeKey();
            SubscriberMethod otherOptions = (SubscriberMethod) other;
            otherOptions.computeKey();
            return cacheKey.equals(otherOptions.cacheKey);
        } else {
            return false;
        }
    }

    /**
     * Method.hashCode combines the declaring class name and the method name, both part of the key,
     * so equal keys give equal hashes.
     */
    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
