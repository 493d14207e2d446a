package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Types in their canonical, comparable form (Gson's). */
public final class TypeFactory {
    private TypeFactory() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }
}
