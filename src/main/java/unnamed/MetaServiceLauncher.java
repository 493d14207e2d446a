/*
 * Launches an activity for result, passing a ComponentName for IMetaService as an extra. The
 * intent's action, extra key and component are built at run time by XOR-ing a byte array with a
 * repeating key and reading the bytes as UTF-8. startMetaService tries the launch that sets an
 * explicit component with request code 20000 first. If that throws, it tries the launch without a
 * component, using request code 2000.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import io.agora.meta.IMetaService;

import java.nio.charset.StandardCharsets;

public class MetaServiceLauncher {
    private static final String decodedConstant;

    static {
        String str = "";
        byte[] bytes = str.getBytes();
        byte[] bytes2 = str.getBytes();
        decodedConstant = decodeString(bytes, bytes2);
    }

    public static boolean startMetaActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(decodeString(new byte[]{}, new byte[]{}));
        intent.putExtra(decodeString(new byte[]{},
                new byte[]{}), new ComponentName(activity, IMetaService.class));
        intent.setComponent(ComponentName.unflattenFromString(decodeString(new byte[]{}, new byte[]{})));
        try {
            // Any exception, such as no activity resolving the intent, is caught and reported as
            // false so startMetaService can try the other launch.
            activity.startActivityForResult(intent, 20000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static Boolean startMetaActivityLegacy(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(decodeString(new byte[]{},
                new byte[]{}));
        intent.putExtra(decodeString(new byte[]{},
                new byte[]{}), new ComponentName(activity, IMetaService.class));
        try {
            activity.startActivityForResult(intent, 2000);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    /**
     * XORs data in place, cycling the key index back to 0 when it reaches the key length. A 2-byte
     * key is applied to bytes 0, 1, 0, 1 and so on. The caller's array is overwritten and
     * returned.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int j = 0;

        int dataIndex = 0;
        // 类名长度一加一减相互抵消，实际遍历整个数据，并循环使用密钥
        while (dataIndex < dataLength + MetaServiceLauncher.class.getName().length() - MetaServiceLauncher.class.getName().length()) {
            if (j >= keyLength) {
                j = 0;
            }
            data[dataIndex] = (byte) (data[dataIndex] ^ key[j]);
            dataIndex += 1;
            j += 1;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] result = xorBytes(data, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    public static boolean startMetaService(Activity activity) {
        boolean startMetaActivity = startMetaActivity(activity);
        if (startMetaActivity) {
            return startMetaActivity;
        }
        // Reached only when the first launch threw.
        return startMetaActivityLegacy(activity);
    }
}
