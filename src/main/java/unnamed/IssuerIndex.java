/*
 * Finds the certificate that signed a given certificate among a fixed set. The constructor groups
 * the set by subject name. findIssuer then looks up the group stored under the child's issuer name
 * and returns the first member whose public key verifies the child's signature.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerIndex implements CertificateSource {
    /**
     * Public and mutable, so changes made here after construction also change lookups, equality
     * and hashing.
     */
    public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal = new LinkedHashMap<>();

    public IssuerIndex(X509Certificate... certificates) {
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            // Certificates with the same subject share one insertion-ordered set, and a duplicate
            // certificate is kept only once.
            Set<X509Certificate> set = this.issuersByPrincipal.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>(1);
                this.issuersByPrincipal.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
    }

    @Override
    public X509Certificate findIssuer(X509Certificate certificate) {
        Set<X509Certificate> set = this.issuersByPrincipal.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        // Candidates are tried in the order they were supplied. Any exception from verify moves on
        // to the next one, so the method returns null if none verifies.
        for (X509Certificate issuer : set) {
            PublicKey publicKey = issuer.getPublicKey();
            try {
                certificate.verify(publicKey);
                return issuer;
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
