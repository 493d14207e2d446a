package unnamed;

public class ConstructorBinder extends AbstractNode {

	public final Binding[] bindings;

	public ConstructorBinder(Class constructorClass, boolean requiresExisting,
	                         Binding[] bindings) {
		super(constructorClass, null, requiresExisting);
		this.bindings = bindings;
	}

	@Override
	public synchronized MethodCacheKey[] getChildren() {
		final int n = bindings.length;
		final MethodCacheKey[] result = new MethodCacheKey[n];
		for (int i = 0; i < n; ++i) {
			Binding binding = bindings[i];
			result[i] = findSubscriberMethodInternal(binding.method,
					binding.parameterType,
					binding.annotationInfo,
					binding.parameterIndex, binding.optional);

		}
		return result;
	}
}
