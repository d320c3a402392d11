/*
 * Lets code that names the Android keystore providers run on the JVM. install registers both
 * providers, Generator.initialize takes the alias from the spec, and generateKeyPair files a fresh
 * pair under that alias in KEYS. Store answers every lookup from that same map, and RsaCipher
 * passes all work to the JDK's own RSA cipher. install must run before any lookup by these names.
 */
package com.galletra.mandp;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;

/**
 * The device's Android keystore, which Robolectric lacks: providers "AndroidKeyStore" (KeyStore, RSA key pairs made
 * from a KeyGenParameterSpec's alias) and "AndroidKeyStoreBCWorkaround" (RSA/ECB/PKCS1Padding), keys kept in memory.
 */
final class AndroidKeyStoreHost {
    /**
     * Shared by Generator and Store and kept for the life of the JVM, so keys from one test stay
     * visible to later tests in the same run until deleted.
     */
    static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreHost() {
    }

    static synchronized void install() {
        // Checked by name so that repeated calls add nothing; synchronized so two threads cannot
        // both pass this check.
        if (Security.getProvider("AndroidKeyStore") != null) {
            return;
        }
        // Provider's constructor is protected, hence the empty anonymous subclasses. Each entry
        // maps a type and algorithm to a class that the JCA creates by name.
        Provider store = new Provider("AndroidKeyStore", "1.0", "host keystore") { };
        store.put("KeyStore.AndroidKeyStore", Store.class.getName());
        store.put("KeyPairGenerator.RSA", Generator.class.getName());
        Provider cipher = new Provider("AndroidKeyStoreBCWorkaround", "1.0", "host cipher") { };
        cipher.put("Cipher.RSA/ECB/PKCS1Padding", RsaCipher.class.getName());
        Security.addProvider(store);
        Security.addProvider(cipher);
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        /**
         * The size is ignored; generateKeyPair always makes 2048-bit keys.
         */
        @Override
        public void initialize(int keysize, SecureRandom random) {
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // The alias is read by reflection, so any spec with a getKeystoreAlias method
                // works. A spec without that method fails with IllegalArgumentException.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // SunRsaSign is named so the lookup goes to the JDK and not back to this
                // provider's own KeyPairGenerator.RSA.
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                rsa.initialize(2048);
                KeyPair pair = rsa.generateKeyPair();
                // A new pair replaces any earlier one under the same alias. With no alias set, the
                // map rejects the null key and the call ends in IllegalStateException.
                KEYS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) {
            return KEYS.containsKey(alias) ? KEYS.get(alias).getPrivate() : null;
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[] {c};
        }
        @Override public Certificate engineGetCertificate(String alias) {
            KeyPair pair = KEYS.get(alias);
            // Each call makes a fresh certificate object. Its encoding is only the public key's
            // encoding, and its verify methods never throw.
            return pair == null ? null : new Certificate("X.509") {
                @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
                @Override public void verify(PublicKey key) { }
                @Override public void verify(PublicKey key, String sigProvider) { }
                @Override public String toString() { return "host certificate " + alias; }
                @Override public PublicKey getPublicKey() { return pair.getPublic(); }
            };
        }
        /**
         * Gives the time of the call, not the time the key was generated.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * Entries come only from Generator; every set method throws.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        /**
         * Deleting an alias removes its pair for everything that shares KEYS.
         */
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Load and store do nothing, so KeyStore.load(null) succeeds and the entries live only in
         * KEYS.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class RsaCipher extends CipherSpi {
        private Cipher rsa;

        private Cipher rsa() {
            try {
                // Made once per RsaCipher and taken from SunJCE by name, so it never resolves back
                // to this provider.
                return rsa != null ? rsa : (rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Mode and padding are fixed by the delegate, so requests to change them are ignored.
         */
        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return rsa().getBlockSize(); }
        @Override protected int engineGetOutputSize(int inputLen) { return rsa().getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return null; }
        @Override protected AlgorithmParameters engineGetParameters() { return null; }
        /**
         * All three init forms pass only the mode and key on; the given random source and
         * parameters are dropped.
         */
        @Override protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            rsa().init(opmode, key);
        }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws java.security.InvalidKeyException {
            rsa().init(opmode, key);
        }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws java.security.InvalidKeyException {
            rsa().init(opmode, key);
        }
        /**
         * Cipher.update returns null for zero-length input, so an empty array is returned here
         * instead.
         */
        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) { return len == 0 ? new byte[0] : rsa().update(input, offset, len); }
        @Override protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset) throws javax.crypto.ShortBufferException {
            return rsa().update(input, offset, len, output, outOffset);
        }
        @Override protected byte[] engineDoFinal(byte[] input, int offset, int len) throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            // Cipher.doFinal() with no arguments calls this with a null input, which the
            // delegate's doFinal would reject. An empty array is passed instead, so only the
            // buffered bytes are processed.
            return rsa().doFinal(input == null ? new byte[0] : input, offset, len);
        }
        @Override protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return rsa().doFinal(input == null ? new byte[0] : input, offset, len, output, outOffset);
        }
    }
}
