/*
 * Extends ValueSource with a getter that returns the held value of type T.
 */
package unnamed;

@ValueAnnotation
public interface ValueHolder<T> extends ValueSource<T> {
	T	getValue ();
}
