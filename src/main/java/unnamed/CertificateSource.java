package unnamed;

import java.security.cert.X509Certificate;

/** Finds the certificate that signed a certificate. */
public interface CertificateSource {
    X509Certificate findIssuer(X509Certificate certificate);
}
