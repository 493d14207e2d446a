/*
 * Builds a file name from a key by hashing it and appending the key's extension when that
 * extension is short.
 */
package unnamed;

import android.text.TextUtils;

public class SafeKeyGenerator implements NameGenerator {
    public static final int EXTENSION_LENGTH = 4;

    @Override
    public String generate(String key) {
        String ext = getFileExtension(key);
        String safeKey = HashUtils.computeHash(key);
        // An empty extension, such as from a trailing dot, leaves just the hash.
        return !TextUtils.isEmpty(ext) ? safeKey + "." + ext : safeKey;
    }

    public final String getFileExtension(String str) {
        String ext;
        int lastDotIndex = str.lastIndexOf('.');
        int lastSlash = str.lastIndexOf('/');
        if (lastDotIndex != -1 && lastDotIndex > lastSlash &&
                lastDotIndex + EXTENSION_LENGTH + 2 > str.length()) {
            ext = str.substring(lastDotIndex + 1, str.length());
        } else {
            ext = "";
        }
        return ext;
    }
}
