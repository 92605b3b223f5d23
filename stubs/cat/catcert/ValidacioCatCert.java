/*
 * Stand-in for CatCert (the Catalan certification agency's certificate and signature validation service), which
 * cannot be reached from here: it checks locally, with the JDK's X.509 classes and BouncyCastle, that a certificate
 * parses and is within its dates, reads the holder's NIF from it, and verifies detached CMS/PKCS#7 signatures.
 * It does not check revocation nor whether the issuer is trusted, as CatCert would.
 */
package cat.catcert;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collection;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;

public final class ValidacioCatCert {

    private ValidacioCatCert() {
    }

    /**
     * The NIF of the holder of an X.509 certificate given in Base64 (DER): the subject's serialNumber (OID 2.5.4.5),
     * without a prefix such as "IDCES-"; null when the subject has none. A certificate out of its dates throws
     * CertificateExpiredException or CertificateNotYetValidException; one that does not parse, CertificateException.
     */
    public static String nifCertificat(String certificatBase64) throws CertificateException {
        X509Certificate certificat;
        try {
            certificat = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(certificatBase64)));
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new CertificateException("El certificat no és Base64", e);
        }
        certificat.checkValidity();
        RDN[] nifs = X500Name.getInstance(certificat.getSubjectX500Principal().getEncoded()).getRDNs(BCStyle.SERIALNUMBER);
        if (nifs.length == 0) {
            return null;
        }
        String nif = IETFUtils.valueToString(nifs[0].getFirst().getValue()).trim();
        return nif.substring(nif.lastIndexOf('-') + 1);
    }

    /** Whether signatura, a detached CMS/PKCS#7 signature that carries its signers' certificates, signs dada. */
    public static boolean signaturaValida(byte[] signatura, byte[] dada) {
        try {
            CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(dada), signatura);
            Collection<SignerInformation> signants = cms.getSignerInfos().getSigners();
            for (SignerInformation signant : signants) {
                Collection<X509CertificateHolder> certificats = cms.getCertificates().getMatches(signant.getSID());
                if (certificats.isEmpty()
                        || !signant.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificats.iterator().next()))) {
                    return false;
                }
            }
            return !signants.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
