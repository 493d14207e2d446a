/*
 * Writes an enum value to JSON in one of two ways. With no member it writes the enum directly.
 * Otherwise it reads the given field, or calls the given no-argument method, on that enum and
 * serializes the result instead.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class EnumAdapter implements JsonAdapter {
  /**
   * Shared instance with a null member, so it always takes the direct enum path.
   */
  public static final EnumAdapter fallback = new EnumAdapter();

  public final Member member;

  public EnumAdapter() {
    this.member = null;
  }

  public EnumAdapter(Member member) {
    this.member = member;
  }

  @Override public void write(JsonContext json,
      Object object, Object fieldName, Type fieldType, int features) throws IOException {
    if (member == null) {
      json.writer.writeEnum((Enum<?>) object);
    } else {
      Object result;
      try {
        if (member instanceof Field) {
          result = ((Field) member).get(object);
        } else {
          result = ((Method) member).invoke(object);
        }
      } catch (Exception e) {
        // Any reflection failure, such as an access or invocation error, is rethrown as a
        // ParseException that carries the cause.
        throw new ParseException("getEnumValue error", e);
      }
      json.serialize(result);
    }
  }
}
