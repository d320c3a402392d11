/*
 * Stores one password in private shared preferences after RSA-encrypting it with a key pair kept
 * in the Android keystore, and reads it back through KeyStoreHelper. savePassword makes sure the
 * key pair exists, encrypts with its public key, Base64-encodes the result and writes it under a
 * fixed key; getPassword reads that entry and decrypts it. appContext must be set before either
 * method runs, since both dereference it first.
 */
package app.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;

import com.galletra.mandp.R;

import java.io.ByteArrayOutputStream;
import java.security.KeyPairGenerator;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

public final class SecurePreferences {

    public static Context appContext;

    public static String getPassword() {
        Context applicationContext = appContext.getApplicationContext();
        String encryptedPassword = applicationContext.getSharedPreferences("SecurePreferences", 0).getString("secure_password", null);
        try {
            // An empty string is returned both when nothing is stored and when decryption throws
            // EncryptionException.
            if (!TextUtils.isEmpty(encryptedPassword)) {
                return KeyStoreHelper.decrypt(applicationContext, encryptedPassword);
            }
            return "";
        } catch (EncryptionException unused) {
            return "";
        }
    }

    public static void savePassword(String password) throws EncryptionException {
        String encrypted;
        Context applicationContext = appContext.getApplicationContext();
        boolean hasKeyPair = KeyStoreHelper.hasKeyPair();
        if (!hasKeyPair) {
            hasKeyPair = KeyStoreHelper.hasKeyPair();
        }
        // Creates the RSA key pair in the Android keystore when it does not exist yet
        if (!hasKeyPair) {
            try {
                // Layout direction 1 is right-to-left; in that case the process default locale is
                // switched to US before the key is generated.
                if (applicationContext.getResources().getConfiguration().getLayoutDirection() == 1) {
                    Locale.setDefault(Locale.US);
                }
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                // Purpose 3 combines encrypt and decrypt, and PKCS1 padding matches the cipher
                // transformation used below.
                keyPairGenerator.initialize(new KeyGenParameterSpec.Builder("adorsysKeyPair", 3).setEncryptionPaddings("PKCS1Padding").build());
                keyPairGenerator.generateKeyPair();
            } catch (Exception e) {
                throw new EncryptionException(e.getMessage(), e);
            }
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
            // Mode 1 is encrypt mode; the stream is closed before the buffer is read so the final
            // cipher block is flushed into it.
            cipher.init(1, KeyStoreHelper.getPublicKey(applicationContext));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
            cipherOutputStream.write(password.getBytes("UTF-8"));
            cipherOutputStream.close();
            encrypted = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        } catch (Exception e) {
            throw new EncryptionException(e.getMessage(), e);
        }
        // An empty Base64 result is never stored and instead raises EncryptionException with a
        // resource message and no cause.
        if (!TextUtils.isEmpty(encrypted)) {
            applicationContext.getSharedPreferences("SecurePreferences", 0).edit().putString("secure_password", encrypted).apply();
            return;
        }
        throw new EncryptionException(SecurePreferences.appContext.getString(R.string.message_problem_encryption), null);
    }
}
