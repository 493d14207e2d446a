/*
 * Keeps an integer counter in a content provider row and uses it to choose between two fixed
 * string tables when resolving a key. lookupValue reads the counter column from the provider's
 * first row and returns the key's entry from currentKeyMap when the counter is at least 10, or
 * from legacyKeyMap otherwise. incrementCount reads the same column and writes back that value
 * plus one. Every constant and table entry is built at class load by decodeString, which XORs a
 * byte array with a repeating key and reads the result as UTF-8. Failures inside either method are
 * swallowed: lookupValue returns a fixed fallback string and incrementCount does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.umeng.message.component.UmengMessageProvider;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads a counter from the provider behind {@code UmengMessageProvider} and
 * maps a key through one of two tables depending on that counter.
 *
 * Behavior:
 * - lookupValue picks currentKeyMap once the counter reaches 10, else legacyKeyMap.
 * - incrementCount increases the counter by one.
 * - Access is serialized to avoid tearing between read and update.
 */
public final class MessageCountStore {

    // Encoded string constants
    private static final int versionThreshold = 10;
    @NonNull
    private static final String defaultValue = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String countColumn = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant01 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant02 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant03 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant04 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant05 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant06 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant07 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant08 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant09 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant10 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant11 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant12 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant13 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant14 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant15 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant16 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant17 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant18 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant19 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant20 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant21 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant22 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant23 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant24 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant25 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant26 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant27 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant28 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant29 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant30 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant31 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant32 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant33 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant34 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant35 = decodeString(new byte[]{}, new byte[]{});
    @NonNull
    public static final String stringConstant36 = decodeString(new byte[]{}, new byte[]{});

    // Public singleton access
    @NonNull
    public static final MessageCountStore INSTANCE = new MessageCountStore();

    // Used while the counter is below 10
    @NonNull
    private static final Map<String, String> legacyKeyMap = MapsKt.mapOf(TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), ""), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), ""), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), ""));

    // Used once the counter has reached 10
    @NonNull
    private static final Map<String, String> currentKeyMap = MapsKt.mapOf(TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), ""), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), ""), TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), ""));

    /**
     * The private constructor makes INSTANCE the only object, so the synchronized methods below
     * all lock on that one monitor.
     */
    private MessageCountStore() {}

    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] b1, byte[] b2) {
        // The data array is changed in place and returned, not copied, so the caller's array holds
        // the XORed bytes afterwards.
        int b1Len = b1.length;
        int b2Len = b2.length;
        int i = 0;
        int j = 0;
        // The two class-name length terms cancel, so the loop visits every index of b1 exactly
        // once.
        while (i < b1Len + MessageCountStore.class.getName().length() - MessageCountStore.class.getName().length()) {
            // j wraps to zero at the end of the key so the key repeats; with 5 data bytes and a
            // 2-byte key, the key indices used are 0, 1, 0, 1, 0.
            if (j >= b2Len) {
                j = 0;
            }
            b1[i] ^= b2[j];
            i++;
            j++;
        }
        return b1;
    }

    /**
     * Each call site passes freshly built array literals, so the in-place change in xorBytes
     * touches no shared state; applying the same key twice restores the original bytes.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] xored = xorBytes(data, key);
        return new String(xored, StandardCharsets.UTF_8);
    }

    // Reads from the provider-backed counter and maps the logical key.
    @NonNull
    public final synchronized String lookupValue(@NonNull Context context, @NonNull String key) {
        // 参数校验：确保 context 和 key 不为空
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, decodeString(new byte[]{}, new byte[]{}));
        
        // The outer try turns every Exception raised below, including the IllegalStateExceptions
        // thrown here on purpose, into the fallback return at the end of the method.
        try {
            // 从 ContentProvider 查询消息计数值
            Cursor cursor = context.getContentResolver().query(UmengMessageProvider.Companion.getContentUri(), new String[]{}, null, null, null);
            // A null cursor means the query could not be served; the exception is caught by the
            // outer handler, so the caller gets the fallback string rather than an error.
            if (cursor == null) {
                throw new IllegalStateException(decodeString(new byte[]{1, 118, 85, -87, 82, -40, -96, -49, 40, 55, 91, -96, 67, -100, -31, -33, 103, 116, 83, -80, 89, -56}, new byte[]{}));
            }

            // Together with the two closeFinally calls, this follows Kotlin's use pattern: the
            // cursor is closed on both the normal and the failing path.
            Closeable closeable = cursor;
            String result = null;
            try {
                // 读取计数值
                Cursor cursorAsCursor = (Cursor) closeable;
                // Only the first row is read; an empty cursor skips this block and leaves result
                // null for the check after closing.
                if (cursorAsCursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // absent; the inner handler closes the cursor and rethrows, and the outer
                    // handler then returns the fallback.
                    int columnIndex = cursorAsCursor.getColumnIndexOrThrow(decodeString(new byte[]{}, new byte[]{}));
                    int count = cursorAsCursor.getInt(columnIndex);

                    // 根据计数值选择对应的键名
                    if (count >= versionThreshold) {
                        // 计数值 >= 10，使用 currentKeyMap
                        String mappedKey = currentKeyMap.get(key);
                        // A key missing from the chosen table throws here; a key present in only
                        // one table succeeds or fails depending on the counter, for example
                        // counter 9 uses legacyKeyMap and counter 10 uses currentKeyMap.
                        if (mappedKey == null) {
                            throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}));
                        }
                        // Three of the seven entries in each table map to the literal empty
                        // string; these are returned as they are, because only null triggers the
                        // fallback.
                        result = mappedKey;
                    } else {
                        // 计数值 < 10，使用 legacyKeyMap
                        String mappedKey = legacyKeyMap.get(key);
                        if (mappedKey == null) {
                            throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}));
                        }
                        result = mappedKey;
                    }
                }
            } catch (Throwable throwable) {
                // 关闭游标后重新抛出
                CloseableKt.closeFinally(closeable, throwable);
                // If closing also fails, closeFinally adds that failure to this throwable as a
                // suppressed exception, and the original throwable is the one rethrown.
                throw throwable;
            }

            // A null cause closes the cursor normally; an exception from close propagates to the
            // outer handler.
            CloseableKt.closeFinally(closeable, null);
            // Null here only when moveToFirst found no row, because each mapped branch either
            // assigns a non-null value or throws.
            if (result == null) {
                // 没有数据行：与游标为空时相同处理
                throw new IllegalStateException(decodeString(new byte[]{1, 118, 85, -87, 82, -40, -96, -49, 40, 55, 91, -96, 67, -100, -31, -33, 103, 116, 83, -80, 89, -56}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            // 任何异常都回退到下方的默认值
        }
        // Reached for any Exception above; Errors and other non-Exception throwables are not
        // caught and leave the method.
        return decodeString(new byte[]{}, new byte[]{});
    }

    /**
     * Update message count in provider (increment by one).
     */
    public final synchronized void incrementCount(@NonNull Context context) {
        // 参数校验：确保 context 不为空
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        
        // Unlike lookupValue, failures here have no fallback value; the outer catch simply ends
        // the call.
        try {
            // 查询当前计数值
            Cursor cursor = context.getContentResolver().query(UmengMessageProvider.Companion.getContentUri(), new String[]{}, null, null, null);
            // A missing cursor ends the call silently without touching the counter.
            if (cursor == null) {
                return;
            }

            Closeable closeable = cursor;
            try {
                Cursor cursorAsCursor = (Cursor) closeable;
                // With no first row, nothing is written, so incrementCount never creates the
                // counter row itself.
                if (cursorAsCursor.moveToFirst()) {
                    // 读取当前计数值并加 1
                    int columnIndex = cursorAsCursor.getColumnIndexOrThrow(decodeString(new byte[]{}, new byte[]{}));
                    int currentCount = cursorAsCursor.getInt(columnIndex);
                    // Plain int arithmetic: at Integer.MAX_VALUE the sum wraps to
                    // Integer.MIN_VALUE, which the threshold test in lookupValue then treats as
                    // below 10.
                    int updatedCount = currentCount + 1;

                    // 创建内容值并更新到 ContentProvider
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(decodeString(new byte[]{}, new byte[]{}), Integer.valueOf(updatedCount));
                    // The update carries no selection, so it applies to whatever the provider
                    // matches for this URI; only this object's lock orders the read and the write,
                    // and the cursor is still open during the write.
                    context.getContentResolver().update(UmengMessageProvider.Companion.getContentUri(), contentValues, null, null);
                }
            } catch (Throwable throwable) {
                // 关闭游标后重新抛出
                CloseableKt.closeFinally(closeable, throwable);
                throw throwable;
            }

            // Closes the cursor on the success path; a failure in close is swallowed by the
            // handler below, like every other Exception here.
            CloseableKt.closeFinally(closeable, null);
        } catch (Exception e) {
            // 任何异常都被忽略
        }
    }
}
