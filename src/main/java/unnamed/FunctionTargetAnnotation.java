package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetMarker(allowedTargets = {
        AnnotationTargetKind.FUNCTION,
        AnnotationTargetKind.PROPERTY,
        AnnotationTargetKind.PROPERTY_GETTER,
        AnnotationTargetKind.PROPERTY_SETTER,
})
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@RetentionMarker(BinaryKind.BINARY)
public @interface FunctionTargetAnnotation {
}
