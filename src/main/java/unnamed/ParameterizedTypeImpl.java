/*
 * Holds a generic type as its raw type, owner type and argument types, and gives each back as the
 * java.lang.reflect ParameterizedType interface asks.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A generic type with its arguments. */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Type[] arguments;
    private final Type ownerType;
    private final Type rawType;

    public ParameterizedTypeImpl(Type[] arguments, Type ownerType, Type rawType) {
        // The array is kept as passed, so changing it later changes this type's arguments.
        this.arguments = arguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy, so callers can't change the stored arguments.
        return arguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }
}
