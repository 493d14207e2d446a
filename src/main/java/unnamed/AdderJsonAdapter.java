/*
 * Writes a LongAdder or DoubleAdder as an object whose single value field holds its current sum.
 * Any other object writes nothing at all.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public class AdderJsonAdapter implements JsonAdapter {

    public static final AdderJsonAdapter INSTANCE = new AdderJsonAdapter();

    @Override
    public void writeValue(JsonContext context, Object object, Object fieldName, Type fieldType,
                           int features) throws IOException {
        JsonWriter writer = context.writer;
        if (object instanceof LongAdder) {
            writer.writeLongField('{', "value", ((LongAdder) object).longValue());
        } else if (object instanceof DoubleAdder) {
            writer.writeDoubleField('{', "value", ((DoubleAdder) object).doubleValue());
        } else return;
        // 125 is the character code of the closing brace, which ends the object opened by the
        // brace passed above.
        writer.write(125);
    }
}
