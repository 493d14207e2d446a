package unnamed;

import java.lang.reflect.Method;

/**
 * 维护了需要反射调用的方法配置。
 */
public class MethodCacheKey {

    // 方法信息的注释
    public final ThreadMode annotationInfo;
    // 反射方法
    public final Method method;
    // 事件类型
    public final Class<?> parameterType;
    // 是否可选
    public final boolean optional;
    // 参数索引
    public final int parameterIndex;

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
    public MethodCacheKey(Method method, Class<?> parameterType, ThreadMode annotationInfo, int parameterIndex, boolean optional) {
        this.method = method;
        this.annotationInfo = annotationInfo;
        this.parameterType = parameterType;
        this.parameterIndex = parameterIndex;
        this.optional = optional;

    }

    public String cacheKey;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof MethodCacheKey) {
            computeKey();
            MethodCacheKey otherOptions = (MethodCacheKey) other;
            otherOptions.computeKey();
            return cacheKey.equals(otherOptions.cacheKey);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
