/*
 * Hashes a key with SHA-256 over its UTF-8 bytes and returns the digest as hex text through
 * Glide's Util.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The SHA-256 digest of a key, in hex. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String computeHash(String key) {
        try {
            // UTF-8 is fixed so the same key gives the same hash whatever the platform's default
            // charset is.
            return Util.sha256BytesToHex(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support SHA-256, so this is reached only if that
            // requirement is broken.
            throw new IllegalStateException(e);
        }
    }
}
