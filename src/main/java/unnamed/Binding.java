package unnamed;

/** One subscriber method of a ConstructorBinder, by name. */
public class Binding {
    public final String method;
    public final Class<?> parameterType;
    public final ThreadMode annotationInfo;
    public final int parameterIndex;
    public final boolean optional;

    public Binding(String method, Class<?> parameterType, ThreadMode annotationInfo, int parameterIndex, boolean optional) {
        this.method = method;
        this.parameterType = parameterType;
        this.annotationInfo = annotationInfo;
        this.parameterIndex = parameterIndex;
        this.optional = optional;
    }
}
