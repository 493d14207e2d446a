/*
 * Parses a certificate given as text and turns it into a one-string summary. getCertificateInfo
 * joins the subject name, both validity dates and a verdict on current validity. Every fixed piece
 * of text it uses (certificate type, date pattern, labels and messages) comes from decode, which
 * XORs a byte array with a repeating key and reads the result as UTF-8. xorBytes overwrites its
 * input array in place, so each decode call needs an array of its own.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class CertificateUtils {

    public static String decode(byte[] b, byte[] key) {
        return new String(xorBytes(b, key), StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] keyRaw) {
        int keyLen = keyRaw.length;
        // The class-name length is added and then subtracted, so the loop runs exactly data.length
        // times. j wraps back to 0 at keyLen: with 5 data bytes and a 2-byte key, the key indices
        // used are 0,1,0,1,0. If data is non-empty, the key must be non-empty too, or keyRaw[0]
        // throws.
        for (int i = 0, j = 0; i < CertificateUtils.class.getName().length() + data.length - CertificateUtils.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ keyRaw[j]);
        }
        return data;
    }


    public static String getCertificateInfo(String certText) {
        // getBytes() encodes with the platform default charset, and the whole text goes to the
        // certificate parser.
        ByteArrayInputStream certStream = new ByteArrayInputStream(certText.getBytes());
        X509Certificate cert = null;
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance(decode(new byte[]{}, new byte[]{}));
            cert = (X509Certificate) certFactory.generateCertificate(certStream);
        } catch (CertificateException e) {
            return (decode(new byte[]{}, new byte[]{}));
        }

        DateFormat df = new SimpleDateFormat(decode(new byte[]{}, new byte[]{}));
        StringBuilder sb = new StringBuilder();
        sb.append(decode(new byte[]{}, new byte[]{}));
        sb.append(cert.getSubjectX500Principal().getName()); // 获取 证书 主体信息
        sb.append(decode(new byte[]{}, new byte[]{}));
        sb.append(df.format(cert.getNotBefore())); // 获取 证书 生效/起始日期
        sb.append(decode(new byte[]{}, new byte[]{}));
        sb.append(df.format(cert.getNotAfter()));  // 获取 证书 失效/截止日期
        try {
            // checkValidity compares the validity period with the current time. Its outcome picks
            // one of three suffixes: expired, not yet valid, or valid.
            cert.checkValidity(); // 验证 证书 是否过期或无效
        } catch (CertificateExpiredException e) {
            sb.append(decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        } catch (CertificateNotYetValidException e) {
            sb.append(decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        }
        sb.append(decode(new byte[]{}, new byte[]{}));
        return sb.toString();
    }
}
