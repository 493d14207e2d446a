package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TelephonyUtils {

    public static int getSignalStrength(Context context) {
        int signalStrength = -1;
        Intent intent = context.registerReceiver(null,
                new IntentFilter(decodeString(new byte[]{}, new byte[]{})));
        if (intent != null) {
            int level = intent.getIntExtra(decodeString(new byte[]{}, new byte[]{}), -1);
            int scale = intent.getIntExtra(decodeString(new byte[]{}, new byte[]{}), -1);
            if (level != -1 && scale != -1) {
                signalStrength = (int) ((float) level / scale * 100.0f);
            }
        }
        return signalStrength;
    }

    @SuppressLint("MissingPermission")
    public static List<String> getImeiList(Context context) {
        if (context == null) {
            return Collections.emptyList();
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephonyUtils.decodeString(new byte[]{-26, -60, 32, -8, 95},new byte[]{}));
            if (telephonyManager == null) {
                return Collections.emptyList();
            }

            List<String> imeiList;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0 Api 26
                int phoneCount = telephonyManager.getPhoneCount();
                imeiList = new ArrayList<>(phoneCount + 1);

                for (int i = 0; i < phoneCount; i++) {
                    imeiList.add(telephonyManager.getImei(i).toLowerCase(Locale.US));
                }

                String meid = telephonyManager.getMeid();
                if (meid != null) {
                    imeiList.add(meid.toLowerCase(Locale.US));
                }

            } else {
                imeiList = new ArrayList<>(1);
                imeiList.add(telephonyManager.getDeviceId().toLowerCase(Locale.US));
            }
            return imeiList;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    private static byte[] xorBytes(byte[] input, byte[] mask) {
        final byte[] result = input;
        final byte[] key = mask;
        final int rLength = result.length;
        final int keyLength = key.length;

        // XOR each byte in place, cycling through the key
        for (int i = 0, j = 0; i < rLength + TelephonyUtils.class.getName().length() - TelephonyUtils.class.getName().length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            result[i] ^= key[j];
        }
        return result;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] deObfuscatedBytes = xorBytes(data, key);
        return new String(deObfuscatedBytes, StandardCharsets.UTF_8);
    }
}
