/*
 * Bridges the protractor's angle-change listener to the activity's status text. Each invoke
 * unboxes the new angle and writes its truncated integer value to the TextView it gets from
 * WebViewActivity.getStatusText, so the text follows every angle the view reports. The XOR helpers
 * supply the exception messages.
 */
package cn.veltelio;

import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 角度变化时更新状态文本。
 */
final class AngleUpdateCallback extends Lambda implements Function1 {

    public final WebViewActivity activity;

    public AngleUpdateCallback(WebViewActivity webViewActivity) {
        // Arity 1 matches the single argument Function1 receives.
        super(1);
        this.activity = webViewActivity;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number; any other type fails the cast before the text is touched.
        updateAngleText(((Number) value).floatValue());
        return Unit.INSTANCE;
    }

    public final void updateAngleText(float angleDeg) {
        TextView textView = WebViewActivity.getStatusText(activity);
        if (textView == null) {
            // This call throws, so setText below never runs on a null view.
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        // The int cast truncates toward zero: 45.9 shows as 45, and -3.7 shows as -3.
        textView.setText(((int) angleDeg) + "");
    }

    public static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int dataIndex = 0;
        int keyIndex = 0;
        // The class-name length is added and then subtracted, so limit equals data.length.
        int limit = dataLen + AngleUpdateCallback.class.getName().length() - AngleUpdateCallback.class.getName().length();
        while (dataIndex < limit) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            // data is XORed in place and returned; the key index wraps to 0, and non-empty data
            // with an empty key throws ArrayIndexOutOfBoundsException.
            data[dataIndex] = (byte) (data[dataIndex] ^ key[keyIndex]);
            dataIndex++;
            keyIndex++;
        }
        return data;
    }

    public static String decodeText(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
