package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

/** A file-safe name for a key: the MD5 digest of the key, in hex. */
public final class NameEncoder {
    private NameEncoder() {
    }

    public static String encode(String key) {
        return EncryptUtils.encryptMD5ToString(key);
    }
}
