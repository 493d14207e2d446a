/*
 * Holds one subscriber method's name, parameter type, thread mode, parameter index and optional
 * flag. SimpleSubscriberInfo passes these values unchanged to findSubscriberMethodInternal to
 * resolve a SubscriberMethod.
 */
package unnamed;

/** One subscriber method of a SimpleSubscriberInfo, by name. */
public class SubscriberMethodInfo {
    public final String method;
    public final Class<?> parameterType;
    public final ThreadMode threadMode;
    public final int parameterIndex;
    public final boolean optional;

    public SubscriberMethodInfo(String method, Class<?> parameterType, ThreadMode threadMode, int parameterIndex, boolean optional) {
        this.method = method;
        this.parameterType = parameterType;
        this.threadMode = threadMode;
        this.parameterIndex = parameterIndex;
        this.optional = optional;
    }
}
