package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerIndex implements CertificateSource {
    public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal = new LinkedHashMap<>();

    public IssuerIndex(X509Certificate... certificates) {
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Set<X509Certificate> set = this.issuersByPrincipal.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>(1);
                this.issuersByPrincipal.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
    }

    @Override
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        Set<X509Certificate> set = this.issuersByPrincipal.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate x509Certificate2 : set) {
            PublicKey publicKey = x509Certificate2.getPublicKey();
            try {
                x509Certificate.verify(publicKey);
                return x509Certificate2;
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerIndex) && ((IssuerIndex) obj).issuersByPrincipal.equals(this.issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
