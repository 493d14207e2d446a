package unnamed;

import java.lang.reflect.Type;

/** The declared (generic) type of a field that JSON is read into. */
public class FieldInfo {
    public Type genericType;
}
