/*
 * Base class for property references with a single receiver. getGetter and getDelegate forward to
 * the KProperty1 obtained from getReflected, whose object is built by computeReflected through
 * Reflection.property1(this). invoke forwards to get, which this abstract class leaves to
 * subclasses.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class PropertyReferenceBase extends PropertyReference implements KProperty1 {
    public PropertyReferenceBase() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public PropertyReferenceBase(Object receiver) {
        super(receiver);
    }

    @Override
    public KProperty1.Getter getGetter() {
        // The cast fails with ClassCastException if computeReflected produced something other than
        // a KProperty1.
        return ((KProperty1) this.getReflected()).getGetter();
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public Object invoke(Object receiver) {
        // Lets the reference be called as a function of its receiver.
        return this.get(receiver);
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public Object getDelegate(Object receiver) {
        return ((KProperty1) this.getReflected()).getDelegate(receiver);
    }
}
