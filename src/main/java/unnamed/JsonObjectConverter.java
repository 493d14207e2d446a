package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

/** Turns a parsed JSON value into a number of the wanted kind. */
public final class JsonObjectConverter {
    private JsonObjectConverter() {
    }

    public static BigInteger convertObject(Object value) {
        return value instanceof BigInteger ? (BigInteger) value : new BigDecimal(value.toString()).toBigInteger();
    }
}
