// Stand-in for the device's "AndroidKeyStore" JCA provider (absent from Robolectric and plain
// JVMs): a KeyStore of key entries kept in memory, and a KeyPairGenerator "RSA" that stores the
// pair it makes under the alias of the spec it is given (KeyGenParameterSpec / KeyPairGeneratorSpec,
// read through their getKeystoreAlias() and getKeySize()), as Scytale's Store uses them.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidKeyStoreProvider extends Provider {
    /**
     * Keys live only in these static maps and are lost when the process ends; the device key store
     * keeps them across restarts.
     */
    static final Map<String, KeyPair> entries = new ConcurrentHashMap<>();
    static final Map<String, Date> dates = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", 1.0, "In-memory stand-in for the Android key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Registers the provider unless a real (other) "AndroidKeyStore" provider is there. */
    public static synchronized void install() {
        Provider current = Security.getProvider("AndroidKeyStore");
        if (current != null && current.getClass() == AndroidKeyStoreProvider.class) return;
        if (current != null && !current.getClass().getName().equals(AndroidKeyStoreProvider.class.getName())) return;
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    /** The certificate of an entry: it only carries the public key. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;

        KeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        /**
         * The device store gives a self-signed X.509 certificate with a checked signature; this
         * certificate only compares public keys.
         */
        public void verify(PublicKey key) throws InvalidKeyException, SignatureException {
            if (!publicKey.equals(key)) throw new SignatureException("not signed by this key");
        }

        public void verify(PublicKey key, String sigProvider) throws InvalidKeyException, SignatureException {
            verify(key);
        }

        public String toString() {
            return "KeyCertificate[" + publicKey.getAlgorithm() + "]";
        }

        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    public static final class Store extends KeyStoreSpi {
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = entries.get(alias);
            return pair == null ? null : pair.getPrivate();
        }

        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = entries.get(alias);
            return pair == null ? null : new KeyCertificate(pair.getPublic());
        }

        public Date engineGetCreationDate(String alias) {
            return dates.get(alias);
        }

        /**
         * The device store also takes secret keys; here only a private key with a certificate
         * chain is accepted.
         */
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (!(key instanceof PrivateKey) || chain == null || chain.length == 0) throw new KeyStoreException("a private key with its certificate is needed");
            entries.put(alias, new KeyPair(chain[0].getPublicKey(), (PrivateKey) key));
            dates.put(alias, new Date());
        }

        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not supported");
        }

        /**
         * The device store accepts trusted certificate entries; here they are refused.
         */
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("certificate entries are not supported");
        }

        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
            dates.remove(alias);
        }

        public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }

        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        public int engineSize() {
            return entries.size();
        }

        public boolean engineIsKeyEntry(String alias) {
            return entries.containsKey(alias);
        }

        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, KeyPair> e : entries.entrySet()) {
                if (e.getValue().getPublic().equals(cert.getPublicKey())) return e.getKey();
            }
            return null;
        }

        public void engineStore(OutputStream stream, char[] password) {
        }

        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int keySize = 2048;

        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("the AndroidKeyStore generator needs a spec with an alias");
        }

        /**
         * Any spec with getKeystoreAlias() and getKeySize() is read here by reflection, and only
         * RSA is offered. The device generator takes only its own spec classes.
         */
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                Method size = params.getClass().getMethod("getKeySize");
                int requested = (Integer) size.invoke(params);
                if (requested > 0) keySize = requested;
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new InvalidAlgorithmParameterException("unsupported spec " + params, e);
            }
            if (alias == null) throw new InvalidAlgorithmParameterException("no alias in " + params);
        }

        public KeyPair generateKeyPair() {
            if (alias == null) throw new IllegalStateException("not initialized");
            try {
                // The key comes from the JDK, so its private key can be encoded, unlike device
                // keys, which stay inside the store.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(keySize);
                KeyPair pair = generator.generateKeyPair();
                entries.put(alias, pair);
                dates.put(alias, new Date());
                return pair;
            } catch (NoSuchAlgorithmException | java.security.NoSuchProviderException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
