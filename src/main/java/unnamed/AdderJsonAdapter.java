package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public class AdderJsonAdapter implements JsonAdapter {

    public static final AdderJsonAdapter INSTANCE = new AdderJsonAdapter();

    @Override
    public void writeValue(JsonContext context, Object a, Object b, Type declaredType,
                           int varType) throws IOException {
        JsonWriter writer = context.writer;
        if (a instanceof LongAdder) {
            writer.writeLongField('{', "value", ((LongAdder) a).longValue());
        } else if (a instanceof DoubleAdder) {
            writer.writeDoubleField('{', "value", ((DoubleAdder) a).doubleValue());
        } else return;
        writer.write(125);
    }
}
