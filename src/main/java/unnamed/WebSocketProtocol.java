/*
 * Shared constants and static helpers for WebSocket framing: opcodes, header bit masks, length
 * markers and payload limits. It also masks payloads, validates close codes and computes the
 * handshake accept key. Every member is static, and the constructor throws, so the class cannot be
 * instantiated.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;

/** WebSocket 协议的帮助程序. */
public final class WebSocketProtocol {
    public static final String ACCEPT_MAGIC = "";

    public static final int OPCODE_CONTINUATION = 0x0;

    public static final int OPCODE_TEXT = 0x1;

    public static final int OPCODE_BINARY = 0x2;

    public static final int OPCODE_CLOSE = 0x8;

    public static final int OPCODE_PING = 0x9;

    public static final int OPCODE_PONG = 0xa;

    /**
     * Opcodes with this bit set are control frames, which here are close, ping and pong.
     */
    public static final int OPCODE_FLAG_CONTROL = 0x8;

    public static final int CLOSE_GOING_AWAY = 1001;

    public static final int CLOSE_NO_STATUS_CODE = 1005;

    public static final int B0_FLAG_FIN = 128;

    public static final int B0_FLAG_RSV1 = 64;

    public static final int B0_FLAG_RSV2 = 32;

    public static final int B0_FLAG_RSV3 = 16;

    public static final int B0_MASK_OPCODE = 15;

    public static final int B1_FLAG_MASK = 128;

    public static final int B1_MASK_LENGTH = 127;

    /**
     * The 7-bit length values 126 and 127 mean that a 16-bit or a 64-bit extended length follows
     * the second header byte.
     */
    public static final int B1_LENGTH_16 = 126;

    public static final int B1_LENGTH_63 = 127;

    public static final long PAYLOAD_SHORT_MAX = 65535L;

    public static final long MAX_CONTROL_PAYLOAD = 125L;

    /**
     * The 125-byte control payload limit minus the 2-byte close code.
     */
    public static final long MAX_CLOSE_REASON_BYTES = 123L;

    public static void toggleMask(Buffer.UnsafeCursor cursor, byte[] key) {
        int MaskKeyLen = key.length;
        // The key position carries across buffer segments: with a 4-byte key and a 6-byte first
        // segment, the second segment starts at key[2]. The cursor must already be on a segment,
        // because data is read before next() is called. Applying the same key again restores the
        // original bytes.
        int MaskOffset = 0;
        do {
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;
            for (int i = start; i < end; i++, MaskOffset++) {
                MaskOffset %= MaskKeyLen;
                data[i] ^= key[MaskOffset];
            }
        } while (cursor.next() != -1);
    }

    public static void checkCloseCode(int code) {
        final String errorMessage = closeCodeMessage(code);
        if (errorMessage != null)
            throw new IllegalArgumentException(errorMessage);
    }

    public static String closeCodeMessage(int code) {
        if (!(code >= 1000 && code < 5000))
            return "Code must be in range [1000,5000): " + code;
        // Valid codes are 1000 to 4999 except 1004 to 1006 and 1015 to 2999. For example, 1005
        // gets the reserved message and 3000 returns null.
        if (!((code < 1004 || code > 1006) && (code < 1015 || code > 2999)))
            return "Code " + code + " is reserved and may not be used.";
        return null;
    }

    public static String acceptKey(String key) {
        // SHA-1 of the UTF-8 bytes of key followed by ACCEPT_MAGIC, then encoded as Base64.
        return ByteString.encodeUtf8(key + WebSocketProtocol.ACCEPT_MAGIC).sha1().base64();
    }

    public WebSocketProtocol() {
        // Public but unusable, since it always throws.
        throw new AssertionError("No instances.");
    }
}
