package app.security;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * The RSA key pair "adorsysKeyPair" in the Android keystore that SecurePreferences encrypts the
 * saved password with: whether it exists, its public key, and decryption with its private key.
 */
final class KeyStoreHelper {
    static final String ALIAS = "adorsysKeyPair";

    private KeyStoreHelper() {
    }

    private static KeyStore keyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    /** False also when the device has no Android keystore. */
    static boolean hasKeyPair() {
        try {
            return keyStore().containsAlias(ALIAS);
        } catch (Exception e) {
            return false;
        }
    }

    static PublicKey getPublicKey(Context context) throws Exception {
        return keyStore().getCertificate(ALIAS).getPublicKey();
    }

    /** The text that SecurePreferences.savePassword encrypted and stored as Base64. */
    static String decrypt(Context context, String encrypted) throws EncryptionException {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
            cipher.init(Cipher.DECRYPT_MODE, (PrivateKey) keyStore().getKey(ALIAS, null));
            InputStream in = new CipherInputStream(new java.io.ByteArrayInputStream(Base64.decode(encrypted, Base64.DEFAULT)), cipher);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new EncryptionException(e.getMessage(), e);
        }
    }
}
