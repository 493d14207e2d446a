/*
 * Reads and writes BigInteger values for a JSON reader and writer, with one shared INSTANCE
 * serving both directions. deserialize hands off to parseBigInteger, and write emits decimal text,
 * switching large values to writeStringNumber when BrowserCompatible is enabled.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;

public class BigIntegerCodec implements JsonAdapter, ObjectDeserializer {
    public final static BigIntegerCodec INSTANCE = new BigIntegerCodec();

    /**
     * When the peeked token is 2, the text from nextString becomes a BigInteger, but only after
     * rejecting text longer than 65535 characters. Otherwise the value from readObject is
     * converted by JsonObjectConverter, and null yields null.
     */
    public static <T> T parseBigInteger(JsonReader parser) {
        JsonTokenReader lexer = parser.tokenReader;

        if (lexer.peek() == 2) {
            String val = lexer.nextString();
            lexer.advance(16);
            if (val.length() > 65535)
                throw new ParseException("decimal overflow");
            BigInteger bigInt = new BigInteger(val);
            return (T) bigInt;
        }

        Object value = parser.readObject();

        if (value == null) {
            return null;
        }

        return (T) JsonObjectConverter.convertObject(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(JsonReader parser, Type clazz, Object fieldName) {
        return parseBigInteger(parser);
    }

    @Override
    public int getFastMatchToken() {
        // This is the same token code that parseBigInteger checks before taking its direct string
        // path.
        return 2;
    }
    /**
     * These bounds are ±(2^53 − 1), the widest integer range a double holds exactly.
     */
    public static final BigInteger MIN_SAFE_INTEGER = BigInteger.valueOf(-9007199254740991L);
    public static final BigInteger MAX_SAFE_INTEGER = BigInteger.valueOf(9007199254740991L);

    @Override
    public void write(JsonContext serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        final JsonWriter out = serializer.writer;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        BigInteger bigInt = (BigInteger) object;
        String outText = bigInt.toString();

        // Text shorter than 16 characters has at most 15 digits and so lies inside the bounds,
        // which lets the comparisons be skipped. Example: 9007199254740992 has 16 digits and
        // exceeds the maximum, so it goes to writeStringNumber; 9007199254740991 equals the
        // maximum and is written plain.
        if (outText.length() >= 16
                && SerializerFeature.isEnabled(features, out.writerFeatures,
                SerializerFeature.BrowserCompatible)) {
            if ((bigInt.compareTo(MIN_SAFE_INTEGER) < 0 || bigInt.compareTo(MAX_SAFE_INTEGER) > 0)) {
                out.writeStringNumber(outText);
                return;
            }
        }
        out.write(outText);
    }
}
