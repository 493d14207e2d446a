/*
 * Subscriber info built from a fixed array of name-based method descriptions, passing null as its
 * parent info.
 */
package unnamed;

public class SimpleSubscriberInfo extends AbstractSubscriberInfo {

	public final SubscriberMethodInfo[] bindings;

	public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass,
	                         SubscriberMethodInfo[] bindings) {
		super(subscriberClass, null, shouldCheckSuperclass);
		this.bindings = bindings;
	}

	@Override
	public synchronized SubscriberMethod[] getSubscriberMethods() {
		// Each call builds a fresh array of the same length and order as bindings. Synchronized,
		// so concurrent calls run one at a time.
		final int n = bindings.length;
		final SubscriberMethod[] result = new SubscriberMethod[n];
		for (int i = 0; i < n; ++i) {
			SubscriberMethodInfo binding = bindings[i];
			// Every entry's fields go unchanged to the inherited findSubscriberMethodInternal.
			result[i] = findSubscriberMethodInternal(binding.method,
					binding.parameterType,
					binding.threadMode,
					binding.parameterIndex, binding.optional);

		}
		return result;
	}
}
