package jeus.servlet.security.jaspic;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKey;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.message.callback.CallerPrincipalCallback;
import javax.security.auth.message.callback.CertStoreCallback;
import javax.security.auth.message.callback.GroupPrincipalCallback;
import javax.security.auth.message.callback.PasswordValidationCallback;
import javax.security.auth.message.callback.PrivateKeyCallback;
import javax.security.auth.message.callback.SecretKeyCallback;
import javax.security.auth.message.callback.TrustStoreCallback;
import javax.security.auth.x500.X500Principal;

import jeus.security.base.Domain;
import jeus.security.base.SecurityCommonService;
import jeus.security.resource.GroupPrincipalImpl;
import jeus.security.resource.PrincipalImpl;
import jeus.security.spi.UserCertMappingService;
import jeus.util.JDKVendor;

/**
 * Implementation of javax.security.auth.callback.CallbackHandler used by Jeus
 */
public class JeusCallbackHandler implements CallbackHandler {

    /**
     * X.509 Subject Key Identifier extension; getExtensionValue returns its value still wrapped in
     * a DER OCTET STRING.
     */
    private static final String SUBJECT_KEY_IDENTIFIER_OID = "2.5.29.14";

    /**
     * Used only when a DigestRequest carries a digest but no algorithm name.
     */
    private static final String DEFAULT_DIGEST_ALGORITHM = "SHA-1";

    /**
     * Handles the given Callback objects.
     *
     * <P> If any of the Callbacks is of a type this <code>CallbackHandler</code> does not
     * support, an <code>UnsupportedCallbackException</code> is thrown and none of them is handled.
     *
     * @param callbacks an array of Callback objects to be handled
     *
     * @throws IOException if an input or output error occurs. <p>
     *
     * @throws UnsupportedCallbackException if a Callback is not of a supported type.
     */
    public void handle(final Callback[] callbacks) throws IOException, UnsupportedCallbackException {

        // Ignore if the array is a null reference
        if (callbacks == null) {
            return;
        }

        // Supported callbacks
        // 1. CallerPrincipal
        // 2. GroupPrincipal
        // 3. PasswordValidation
        // 4. CertStore
        // 5. PrivateKey
        // 6. SecretKey
        // 7. TrustStore

        // Callback array must contain only Callbacks with type that is supported.
        for (Callback callback : callbacks) {
            // Every callback is checked before any is processed, so an unsupported entry anywhere
            // in the array leaves the Subject and all callbacks untouched.
            if (!isSupportedCallback(callback)) {
                throw new UnsupportedCallbackException(callback);
            }
        }

        // Handle the supported callbacks
        handleSupportedCallbacks(callbacks);
    }

    private boolean isSupportedCallback(Callback callback) {
        return (callback instanceof CallerPrincipalCallback || callback instanceof GroupPrincipalCallback ||
                callback instanceof PasswordValidationCallback || callback instanceof CertStoreCallback ||
                callback instanceof PrivateKeyCallback || callback instanceof SecretKeyCallback ||
                callback instanceof TrustStoreCallback);
    }

    private void handleSupportedCallbacks(Callback[] callbacks) throws UnsupportedCallbackException {
        // Handle all the Callbacks
        for (Callback callback : callbacks) {
            processCallback(callback);
        }
    }

    private void processCallback(Callback callback) throws UnsupportedCallbackException {
        if (callback instanceof CallerPrincipalCallback) {
            processCallerPrincipal((CallerPrincipalCallback)callback);
        } else if (callback instanceof GroupPrincipalCallback) {
            processGroupPrincipal((GroupPrincipalCallback)callback);
        } else if (callback instanceof PasswordValidationCallback) {
            processPasswordValidation((PasswordValidationCallback)callback);
        } else if (callback instanceof CertStoreCallback) {
            processCertStore((CertStoreCallback)callback);
        } else if (callback instanceof PrivateKeyCallback) {
            processPrivateKey((PrivateKeyCallback)callback);
        } else if (callback instanceof SecretKeyCallback) {
            processSecretKey((SecretKeyCallback)callback);
        } else if (callback instanceof TrustStoreCallback) {
            processTrustStore((TrustStoreCallback)callback);
        } else {
            // Reached only if a type is added to isSupportedCallback without a branch here; both
            // lists must stay in step.
            throw new UnsupportedCallbackException(callback);
        }
    }

    private void processCallerPrincipal(CallerPrincipalCallback cpCallback) {
        // Get the Caller Principal.
        Principal principal = cpCallback.getPrincipal();
        // An explicit Principal takes precedence over the name. If both are null, the Subject is
        // left unchanged.
        if (principal == null) {
            // Principal Name is specified
            String principalName = cpCallback.getName();

            if (principalName != null) {
                // Create PrincipalImpl.
                principal = new PrincipalImpl(principalName);
            }
        }

        // Add Principal to the Subject.
        if (principal != null) {
            Subject subject = cpCallback.getSubject();
            subject.getPrincipals().add(principal);
        }
    }

    private void processGroupPrincipal(GroupPrincipalCallback gpCallback) {

        // Get the Subject
        Subject subject = gpCallback.getSubject();

        // Get the groups
        String[] groups = gpCallback.getGroups();

        // Add groups as GroupPrincipalImpl to the Subject
        if (groups != null) {
            // An empty array adds nothing and, unlike null, removes nothing.
            for (String group : groups) {
                subject.getPrincipals().add(new GroupPrincipalImpl(group));
            }
        }
        // No groups given: remove all previously obtained groups
        else {
            Set<Principal> principalSet = subject.getPrincipals();
            // Only GroupPrincipalImpl instances are removed. Other principal types, including the
            // caller principal, stay in the Subject.
            principalSet.removeAll(subject.getPrincipals(GroupPrincipalImpl.class));
        }
    }

    /**
     * Validates a plain-text username/password and sets the result on the callback.
     *
     * @param pvCallback
     */
    private void processPasswordValidation(PasswordValidationCallback pvCallback) {

        String userName = pvCallback.getUsername();
        char[] password = pvCallback.getPassword();

        // Need to do login authentication, if both username & password exist
        if (userName == null || password == null) {
            // The result is not set here, so the callback keeps its initial result when either
            // value is missing.
            return;
        }

        // authenticate
        jeus.security.base.Subject subject =
                jeus.security.base.Subject.makeSubject(userName, String.valueOf(password));
        // Any failure from the login module, not only bad credentials, is reported as a false
        // result.
        try {
            // JEUS Login module will do the authentication
            SecurityCommonService.loginDefault(subject);

            // Successfully authenticated
            pvCallback.setResult(true);
        } catch (Exception e) {
            // Authentication failure
            pvCallback.setResult(false);
        } finally {
            // Logout runs after both success and failure so no login state is left behind by a
            // validation call. Its own errors are ignored so they cannot change the result already
            // set.
            try {
                // Clear the login state
                SecurityCommonService.logout();
            } catch (Exception e) {
                // OK
            }
        }
    }

    /**
     * Gets the trusted CertStore to be used when verifying a chain of X509 certificate.
     *
     * @param csCallback
     *
     */
    private void processCertStore(CertStoreCallback csCallback) {

        try {
            // Gets the trust store to be used when verifying the chain of X509 certificates.
            KeyStore certStore = UserCertMappingService.getTrustStore();

            if (certStore == null) {
                csCallback.setCertStore(null);
            }

            // To collect all the trusted certificates as a collection
            List<Certificate> list = new ArrayList<Certificate>();

            // Iterate through all the keys in the KeyStore.
            if (certStore != null) {
                Certificate cert;

                // Only trusted-certificate entries are collected. Key entries are skipped even if
                // they carry a certificate.
                for (Enumeration enu = certStore.aliases(); enu.hasMoreElements(); ) {
                    String alias = (String)enu.nextElement();

                    // check if this is a trusted certificate
                    if (certStore.isCertificateEntry(alias)) {
                        // A certificate that cannot be read is skipped, so the remaining entries
                        // still reach the CertStore.
                        try {
                            // get the certificate.
                            cert = certStore.getCertificate(alias);

                            // Add it to the list.
                            list.add(cert);
                        } catch (KeyStoreException kse) {
                            // OK
                        }
                    }
                }
            }

            // Construct a CertStore from the collected trusted certificates.
            CollectionCertStoreParameters ccsp = new CollectionCertStoreParameters(list);
            CertStore certstore = CertStore.getInstance("Collection", ccsp);

            // Set the CertStore on the callback
            csCallback.setCertStore(certstore);
        } catch (Exception se) {
            // OK
        }

    }

    /**
     * Gets the PrivateKey and Certificate chain for the current server.<p>
     *
     * Supports aliases, issuer/serial number pairs, Subject Key Identifiers,
     * message digest of the certificate, or "Default".
     *
     * @param pkCallback
     *
     */
    private void processPrivateKey(PrivateKeyCallback pkCallback) {
        // Both values start null. The finally block hands whatever they hold to the callback, so
        // any exception or failed match yields setKey(null, null).
        PrivateKey privKey = null;
        Certificate[] certs = null;
        try {
            // Gets keystore for the current server.
            KeyStore kstore = UserCertMappingService.getKeyStore();
            if (kstore == null) {
                pkCallback.setKey(null, null);
                return;
            }

            // gets the request type
            PrivateKeyCallback.Request req = pkCallback.getRequest();

            //  default request
            if (req == null) {
                KeyStore.PrivateKeyEntry pke = getDefaultPrivateKeyEntry(kstore);
                if (pke != null) {
                    privKey = pke.getPrivateKey();
                    certs = pke.getCertificateChain();
                }

                // set key and return
                pkCallback.setKey(privKey, certs);

                return;
            }

            // If Request is AliasRequest
            if (req instanceof PrivateKeyCallback.AliasRequest) {
                PrivateKeyCallback.AliasRequest aReq = (PrivateKeyCallback.AliasRequest)req;
                String alias = aReq.getAlias();

                KeyStore.PrivateKeyEntry privKeyEntry;

                // A null alias falls back to the first private-key entry in the keystore.
                if (alias == null) {
                    privKeyEntry = getDefaultPrivateKeyEntry(kstore);
                } else {
                    privKeyEntry = getPrivateKeyEntryFromTokenAlias(alias);
                }

                if (privKeyEntry != null) {
                    privKey = privKeyEntry.getPrivateKey();
                    certs = privKeyEntry.getCertificateChain();
                }
            }
            // If Request is IssuerSerialNumRequest
            else if (req instanceof PrivateKeyCallback.IssuerSerialNumRequest) {
                PrivateKeyCallback.IssuerSerialNumRequest isReq =
                        (PrivateKeyCallback.IssuerSerialNumRequest)req;
                X500Principal issuer = isReq.getIssuer();
                BigInteger serialNum = isReq.getSerialNum();

                // Both the issuer and the serial number are required. Otherwise the key stays
                // null.
                if (issuer != null && serialNum != null) {
                    // Iterate through all the keys in the keystore.
                    boolean found = false;
                    // Only aliases that hold a private key are considered. The loop stops at the
                    // first end-entity certificate matching both issuer and serial.
                    for (Enumeration aliases = kstore.aliases();
                         aliases.hasMoreElements() && !found; ) {
                        String nextAlias = (String)aliases.nextElement();

                        // Continue with next alias, if no private key for the alias
                        PrivateKey key = getPrivateKeyForAlias(nextAlias);
                        if (key != null) {
                            Certificate[] certificates = kstore.getCertificateChain(nextAlias);

                            // treat the end-entity certificate as an X509Certificate.
                            X509Certificate eeCert = (X509Certificate)certificates[0];

                            // Check for matching certificate.
                            if (eeCert.getIssuerX500Principal().equals(issuer) &&
                                    eeCert.getSerialNumber().equals(serialNum)) {
                                // set key and the cert chain
                                privKey = key;
                                certs = certificates;
                                found = true;
                            }
                        }
                    }
                }

            }

            // If Request is SubjectKeyIDRequest
            else if (req instanceof PrivateKeyCallback.SubjectKeyIDRequest) {
                PrivateKeyCallback.SubjectKeyIDRequest skReq =
                        (PrivateKeyCallback.SubjectKeyIDRequest)req;
                byte[] subjectKeyID = skReq.getSubjectKeyID();

                // Leave the key unset, if the subjectKeyID is not specified.
                if (subjectKeyID != null) {
                    // Iterate through all the keys in the keystore.
                    boolean found = false;
                    // The raw key ID is wrapped twice as an OCTET STRING so it can be compared
                    // byte for byte with getExtensionValue output. For example, a 20-byte ID
                    // becomes 04 14 plus 20 bytes (22 bytes), then 04 16 plus those 22 bytes (24
                    // bytes).
                    byte[] derSubjectKeyID = null;
                    Class<?> clazz = null;

                    // The DER helper class differs by JDK vendor and is loaded by reflection. If
                    // it cannot be loaded or called, the outer catch leaves the key null.
                    if (JDKVendor.isIBMJDK()) {
                        clazz = Class.forName("com.ibm.security.util.DerValue");
                    } else {
                        clazz = Class.forName("sun.security.util.DerValue");
                    }

                    if (clazz != null) {
                        Constructor constructor = clazz.getConstructor(byte.class, byte[].class);
                        byte firstParam = clazz.getField("tag_OctetString").getByte(null);

                        Object derValue1 = constructor.newInstance(firstParam, subjectKeyID);

                        Constructor constructor2 = clazz.getConstructor(byte.class, byte[].class);
                        Method method = clazz.getMethod("toByteArray", (Class[])null);

                        Object methodToByteArray = method.invoke(derValue1, (Object[])null);
                        Object derValue2 =
                                constructor2.newInstance(firstParam, (byte[])methodToByteArray);

                        derSubjectKeyID = (byte[])method.invoke(derValue2, (Object[])null);
                    }

                    for (Enumeration aliases = kstore.aliases();
                         aliases.hasMoreElements() && !found; ) {
                        String nextAlias = (String)aliases.nextElement();

                        // Continue with next alias, if no private key for the alias
                        PrivateKey key = getPrivateKeyForAlias(nextAlias);

                        // The first alias whose certificate has a matching extension wins.
                        // Certificates without the extension are skipped.
                        if (key != null) {
                            Certificate[] certificates = kstore.getCertificateChain(nextAlias);

                            // treat the end-entity certificate as an X509Certificate.
                            X509Certificate eeCert = (X509Certificate)certificates[0];

                            // Check for matching certificate.
                            byte[] derSubKeyID =
                                    eeCert.getExtensionValue(SUBJECT_KEY_IDENTIFIER_OID);

                            // Check the sub key id, with the given subject key id
                            if (derSubKeyID != null) {
                                if (Arrays.equals(derSubKeyID, derSubjectKeyID)) {
                                    // set key and the cert chain
                                    privKey = key;
                                    certs = certificates;
                                    found = true;
                                }
                            }
                        }
                    }
                }
            }

            // If Request is DigestRequest
            else if (req instanceof PrivateKeyCallback.DigestRequest) {
                PrivateKeyCallback.DigestRequest dReq = (PrivateKeyCallback.DigestRequest)req;
                byte[] digest = dReq.getDigest();
                String algorithm = dReq.getAlgorithm();

                KeyStore.PrivateKeyEntry privKeyEntry = null;

                // Without a digest, this request behaves like a default request.
                if (digest == null) {
                    privKeyEntry = getDefaultPrivateKeyEntry(kstore);
                } else {
                    // create a new MessageDigest
                    if (algorithm == null) {
                        algorithm = DEFAULT_DIGEST_ALGORITHM;
                    }

                    // An unknown algorithm name throws here, which leaves the key null.
                    MessageDigest md = MessageDigest.getInstance(algorithm);
                    privKeyEntry = getPrivateKeyEntry(kstore, md, digest);
                }
                if (privKeyEntry != null) {
                    privKey = privKeyEntry.getPrivateKey();
                    certs = privKeyEntry.getCertificateChain();
                }
            }
        } catch (Exception e) {
            //OK
        } finally {
            // This always runs, including after the early return for a null request.
            pkCallback.setKey(privKey, certs);
        }

    }

    /**
     * Gets the SecretKey for the current server.
     *
     * @param skCallback the SecretKeyCallback
     *
     */
    private void processSecretKey(SecretKeyCallback skCallback) {
        // get the alias
        String alias = ((SecretKeyCallback.AliasRequest)skCallback.getRequest()).getAlias();

        // get the key based on the alias
        if (alias != null) {
            try {
                // gets the keystore.
                KeyStore keyStore = UserCertMappingService.getKeyStore();
                // A missing keystore, a key that is not a SecretKey (the cast fails), or any
                // lookup error all end in setKey(null).
                if (keyStore != null) {
                    // Gets the key using the keystore password.
                    Key key =
                            keyStore.getKey(alias, Domain.getCurrentDomain().getKeyStorePass());
                    skCallback.setKey((SecretKey)key);

                    return;
                }
            } catch (Exception e) {
                // OK
            }
        }

        skCallback.setKey(null);
    }

    /**
     * Gets the trust store to be used when verifying a chain of X509 certificate.
     *
     * @param tsCallback
     *
     */
    private void processTrustStore(TrustStoreCallback tsCallback) {
        try {
            // Gets the trust store
            KeyStore trustStore = UserCertMappingService.getTrustStore();
            // A null trust store is passed on as is. An exception leaves the callback's trust
            // store unset.
            tsCallback.setTrustStore(trustStore);
        } catch (Exception e) {
            // OK
        }

    }

    /**
     * Gets the first available default PrivateKey Entry
     *
     * @param keyStore
     */
    private KeyStore.PrivateKeyEntry getDefaultPrivateKeyEntry(KeyStore keyStore) {
        PrivateKey privKey = null;
        Certificate[] certs = null;

        try {
            // Iterate through all the keys in the keystore.
            Enumeration aliases = keyStore.aliases();
            // The loop ends as soon as privKey is set, so certs still belongs to the matching
            // alias.
            for (; aliases.hasMoreElements() && privKey == null; ) {
                String nextAlias = (String)aliases.nextElement();
                privKey = null;
                certs = null;

                // Continue with next alias, if no private key for the alias
                PrivateKey key = getPrivateKeyForAlias(nextAlias);
                if (key != null) {
                    privKey = key;
                    certs = keyStore.getCertificateChain(nextAlias);
                }
            }
        } catch (Exception e) {
            // OK
        }
        return new KeyStore.PrivateKeyEntry(privKey, certs);
    }

    /**
     * Gets the first PrivateKey Entry whose certificate matches the given digest
     *
     * @param keyStore
     */
    private KeyStore.PrivateKeyEntry getPrivateKeyEntry(KeyStore keyStore, MessageDigest md,
                                                        byte[] digest) {
        PrivateKey privKey = null;
        Certificate[] certs = null;

        try {
            // Iterate through all the keys in the keystore.
            Enumeration aliases = keyStore.aliases();
            for (; aliases.hasMoreElements() && privKey == null; ) {
                String nextAlias = (String)aliases.nextElement();
                // When no alias matches, certs may still hold the last chain examined while
                // privKey is null.
                privKey = null;
                certs = null;

                // Continue with next alias, if no private key for the alias
                PrivateKey key = getPrivateKeyForAlias(nextAlias);
                if (key != null) {
                    // Compute the digest over the encoded end-entity certificate
                    certs = keyStore.getCertificateChain(nextAlias);

                    // The MessageDigest is reused across aliases, so its state is cleared before
                    // each certificate.
                    md.reset();
                    byte[] cDigest = md.digest(certs[0].getEncoded());
                    if (Arrays.equals(digest, cDigest)) {
                        privKey = key;
                    }
                }
            }
        } catch (Exception e) {
            // OK
        }
        return new KeyStore.PrivateKeyEntry(privKey, certs);
    }

    /**
     * Gets the PrivateKey associated with the specified alias
     *
     * @param alias
     */

    private PrivateKey getPrivateKeyForAlias(String alias) {
        try {
            // gets the keystore
            KeyStore keyStore = UserCertMappingService.getKeyStore();
            if (keyStore == null) {
                return null;
            }

            // gets the key
            Key key = keyStore.getKey(alias, Domain.getCurrentDomain().getKeyStorePass());

            // If the alias points at a cert or null
            if (!(key instanceof PrivateKey)) {
                return null;
            }

            // return the PrivateKey
            return (PrivateKey)key;
        } catch (Exception e) {
            // OK
            return null;
        }
    }

    /**
     * Returns null for a null nickname or when the alias holds no private key.
     */
    public KeyStore.PrivateKeyEntry getPrivateKeyEntryFromTokenAlias(String certNickname) throws
                                                                                          Exception {

        // gets the alias name

        KeyStore.PrivateKeyEntry privKeyEntry = null;
        if (certNickname != null) {
            // Everything after the first colon is the alias, so "tok:server" looks up "server". A
            // nickname without a colon is used whole.
            int ind = certNickname.indexOf(':');
            String aliasName = certNickname;

            if (ind != -1) {
                aliasName = certNickname.substring(ind + 1);
            }

            // gets the keystore
            KeyStore keyStore = UserCertMappingService.getKeyStore();

            // If no keystore is available, this returns null, so the keystore is not used below.
            PrivateKey privKey = getPrivateKeyForAlias(aliasName);

            if (privKey != null) {
                Certificate[] certs = keyStore.getCertificateChain(aliasName);
                privKeyEntry = new KeyStore.PrivateKeyEntry(privKey, certs);
            }
        }

        return privKeyEntry;
    }
}
