/*
 * Reads a JSON value into a field whose type is a collection. The constructor fixes the element
 * type from the field's declared generic type, and readIntoCollection refines that type on each
 * call against the type being read. It then fills the collection element by element through an
 * ObjectDeserializer, or from a string token that holds JSON text, or with a single value. read
 * handles the null case, brackets the fill with the reader's state calls, and hands the new
 * ArrayList to the owner or to the values map. The element adapter and its element token are
 * cached in public fields the first time they are needed.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class CollectionFieldDeserializer extends FieldDeserializer {

    /**
     * The element type.
     */
    public final Type elementType;
    /**
     * The value adapter.
     */
    public ObjectDeserializer valueAdapter;
    /**
     * The element index reported by the value adapter.
     */
    public int elementIndex;

    /**
     * Creates a <code>CollectionFieldDeserializer</code>.
     *
     * @param gson    unused
     * @param rawType the raw type
     * @param type    the type information of the field
     */
    public CollectionFieldDeserializer(Gson gson, Class<?> rawType, FieldInfo type) {
        super(rawType, type);
        // Only the first type argument is kept, so a field declared List<String> gets String as
        // its element type.
        Type elementType = type.genericType;
        if (elementType instanceof ParameterizedType) {
            elementType = ((ParameterizedType) elementType).getActualTypeArguments()[0];
            // A wildcard with exactly one upper bound is replaced by that bound: List<? extends
            // Number> gives Number, and List<?> gives Object, its implicit bound.
            if (elementType instanceof WildcardType) {
                Type[] bounds = ((WildcardType) elementType).getUpperBounds();
                if (bounds.length == 1) {
                    elementType = bounds[0];
                }
            }
        } else {
            // A raw or non-generic declared type leaves the element type as Object.
            elementType = Object.class;
        }
        this.elementType = elementType;
    }

    /**
     * Reads array elements into the given collection.
     *
     * @param reader     the JSON reader
     * @param readType   the type being read
     * @param collection the collection to fill
     */
    @SuppressWarnings("unchecked")
    public final void readIntoCollection(JsonReader reader, Type readType, Collection collection) {
        // The resolution below changes only these local copies; the fields change only where the
        // adapter is cached further down.
        Type elementType = this.elementType;
        ObjectDeserializer valueAdapter = this.valueAdapter;
        if (readType instanceof ParameterizedType) {
            if (elementType instanceof TypeVariable) {
                // element type is a type variable
                TypeVariable variable = (TypeVariable) elementType;
                ParameterizedType parameterizedType = (ParameterizedType) readType;

                int index = -1;
                // The variable is matched by name among the type parameters of the raw read class.
                // For a field of type List<T> in Box<T> read as Box<String>, T is at index 0 and
                // resolves to String.
                Class target = parameterizedType.getRawType() instanceof Class ? (Class) parameterizedType.getRawType() : null;
                if (target != null) {
                    for (int i = 0, n = target.getTypeParameters().length; i < n; ++i) {
                        if (target.getTypeParameters()[i].getName().equals(variable.getName())) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index != -1) {
                    // we found concrete type for generic
                    elementType = parameterizedType.getActualTypeArguments()[index];
                    // A resolved type that differs from the declared one gets its own adapter,
                    // which is used for this call only and is not stored.
                    if (!elementType.equals(this.elementType)) {
                        valueAdapter = reader.getAdapterProvider().getAdapter(elementType);
                    }
                }
            } else if (elementType instanceof ParameterizedType) {
                // element type is parameterized; resolve its single type argument if it is a type variable
                ParameterizedType parameterizedType = (ParameterizedType) elementType;
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                // Only an element type with a single argument, such as List<T>, is rewritten; an
                // element type like Map<K, V> keeps its type variables.
                if (actualTypeArguments.length == 1) {
                    Type arg = actualTypeArguments[0];
                    if (arg instanceof TypeVariable) {
                        TypeVariable variable = (TypeVariable) arg;
                        ParameterizedType parameterizedReadType = (ParameterizedType) readType;
                        int index = -1;
                        Class<?> target = parameterizedReadType.getRawType() instanceof Class ? (Class<?>) parameterizedReadType.getRawType() : null;
                        if (target != null) {
                            for (int i = 0, n = target.getTypeParameters().length; i < n; ++i) {
                                if (target.getTypeParameters()[i].getName().equals(variable.getName())) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        if (index != -1) {
                            // The resolved argument replaces the variable, and a canonical
                            // parameterized type is built around the same raw and owner types.
                            // This branch does not look up the adapter again.
                            actualTypeArguments[0] = parameterizedReadType.getActualTypeArguments()[index];
                            elementType = TypeFactory.canonicalize(new ParameterizedTypeImpl(actualTypeArguments, parameterizedType.getOwnerType(), parameterizedType.getRawType()));
                        }
                    }
                }
            }
        } else if (elementType instanceof TypeVariable && readType instanceof Class) {
            // When the read type is a plain class, a type variable falls back to its single
            // declared bound, so T extends Number gives Number. With several bounds the type stays
            // a variable.
            Class target = (Class) readType;
            TypeVariable variable = (TypeVariable) elementType;
            final TypeVariable[] typeParameters = target.getTypeParameters();
            for (int i = 0, n = target.getTypeParameters().length; i < n; ++i) {
                TypeVariable typeParameter = target.getTypeParameters()[i];
                if (typeParameter.getName().equals(variable.getName())) {
                    Type[] bounds = typeParameter.getBounds();
                    if (bounds.length == 1) {
                        elementType = bounds[0];
                    }
                    break;
                }
            }
        }
        final JsonScanner scanner = reader.scanner;
        int currentToken = scanner.peek();
        // Token 14 is the same value getJsonType reports, and it starts the element-by-element
        // loop.
        if (currentToken == 14) {

            // When no adapter is at hand, one is looked up for the resolved element type and
            // stored on the fields together with its element token, so later calls skip the
            // lookup.
            if (valueAdapter == null) {
                valueAdapter = reader.getAdapterProvider().getAdapter(elementType);
                this.valueAdapter = valueAdapter;
                this.elementIndex = valueAdapter.getElementIndex();
            }

            int elementIndex = this.elementIndex;
            // Sets the scanner's peeked token to the adapter's element token before the first
            // element is read.
            scanner.setPeeked(elementIndex);
            int elementNum = 0;
            while (true) {
                // Skip separators if arbitrary commas are enabled
                if (scanner.isEnabled(JsonFeature.AllowArbitraryCommas)) {
                    // With this feature on, any run of token 16 is skipped, so repeated separators
                    // add no elements.
                    while (scanner.peek() == 16) {
                        scanner.skip();
                    }
                }
                // Test for end of array
                if (scanner.peek() == 15) {
                    // After the loop ends, token 16 is left as the peeked token for the caller.
                    scanner.setPeeked(16);
                    break;
                }
                // Read element with the adapter for element fields
                collection.add(valueAdapter.readElement(reader, elementType, elementNum));
                // The reader is notified after each add, with the collection as it stands at that
                // point.
                reader.onCollectionAdded(collection);

                if (scanner.peek() == 16) {
                    // After each element, token 16 is swapped for the element token again before
                    // the next pass. elementNum counts from 0 and is passed to readElement.
                    scanner.setPeeked(elementIndex);
                }
                elementNum++;
            }
        } else if (currentToken == 4 && AppConfig.ALLOW_STRING_ARRAY) {
            // Parse the string's content into the collection
            final String string = scanner.nextString();
            // The string token is skipped, and its text is parsed by Gson as a separate JSON
            // array. These elements bypass both the element adapter and the element type.
            scanner.skip();
            new JsonReader(string).readInto(collection);

        } else {
            // Any other token is read as one element at index 0, which gives a one-element
            // collection. Here only the adapter is cached, not the element token.
            if (valueAdapter == null) {
                valueAdapter = reader.getAdapterProvider().getAdapter(elementType);
                this.valueAdapter = valueAdapter;
            }

            collection.add(valueAdapter.readElement(reader, elementType, 0));
            reader.onCollectionAdded(collection);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void read(JsonReader reader, Object owner, Type readType, Map<String, Object> values) {

        final JsonScanner scanner = reader.scanner;
        int currentToken = scanner.peek();

        // If null or empty string
        if (currentToken == 8 || currentToken == 4 && scanner.nextString().length() == 0) {
            // With no owner, the result goes into the values map under the default name; otherwise
            // it goes to readNull.
            if (owner == null) {
                values.put(AppConfig.DEFAULT_NAME, null);
            } else {
                readNull(owner, null);
            }

        } else {
            // A new ArrayList is filled on every read, whatever the field's declared collection
            // type.
            Collection collection = new ArrayList();

            // beginRead and endRead bracket the fill with the pushed state. There is no finally
            // block, so an exception from readIntoCollection skips both endRead and the hand-off
            // of the collection.
            final ReadState state = reader.pushState();
            reader.beginRead(state, owner, AppConfig.DEFAULT_NAME);

            readIntoCollection(reader, readType, collection);

            reader.endRead(state);

            if (owner == null) {
                values.put(AppConfig.DEFAULT_NAME, collection);
            } else {
                addToObject(owner, collection);
            }
        }
    }

    @Override
    public int getJsonType() {
        // Matches the token that makes readIntoCollection read element by element.
        return 14;
    }
}
