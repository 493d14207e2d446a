/*
 * Abstract sink for a JSON serializer: raw characters and strings, nulls, numbers given as
 * strings, named long and double fields with a separator, and enum values, plus a public
 * writerFeatures int.
 */
package unnamed;

/** The output of a JSON serialization. */
public abstract class JsonWriter {
    public int writerFeatures;

    public abstract void write(int c);

    public abstract void write(String text);

    public abstract void writeNull(SerializerFeature feature);

    public abstract void writeStringNumber(String number);

    public abstract void writeLongField(char separator, String name, long value);

    public abstract void writeDoubleField(char separator, String name, double value);

    public abstract void writeEnum(Enum<?> value);
}
