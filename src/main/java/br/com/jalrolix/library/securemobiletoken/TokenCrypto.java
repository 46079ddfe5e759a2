/*
 * Keeps per-alias values in the MobileToken shared preferences and processes them with an RSA key
 * pair held in a keystore under the same alias. It also signs data with an ECDSA private key taken
 * from one of those values. setAlias must be called first, since the keystore entry and every
 * preference key derive from it. decrypt creates the RSA pair on first use, while encrypt returns
 * an empty string until the pair exists. sign passes the value stored under CODE_1 through encrypt
 * and reads the result as Base64 PKCS#8 key bytes.
 */
package br.com.jalrolix.library.securemobiletoken;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

public class TokenCrypto {
    private com.yakivmospan.scytale.Store keyStore;

    private KeyPair keyPair;
    private String alias;

    private SharedPreferences prefs;

    /**
     * These sizes fit 2048-bit RSA with PKCS#1 v1.5 padding: each block is 256 bytes, of which 11
     * go to padding, which leaves 245 for data.
     */
    private int encryptBlockSize = 245;
    private int decryptBlockSize = 256;

    private static final char[] keystorePassword = "KEYSTORE_PASSWORD".toCharArray();

    static int CODE_0 = 0, CODE_1 = 1, CODE_2 = 2,
            CODE_3 = 3, CODE_4 =4, CODE_5 = 5, CODE_6 = 6, CODE_7 = 7;

    TokenCrypto(Context context) {
        Context app_context = context.getApplicationContext();
        keyStore = new com.yakivmospan.scytale.Store(app_context);
        prefs = app_context.getSharedPreferences("MobileToken", Context.MODE_PRIVATE);

    }

    /**
     * Generates a 2048-bit RSA pair under alias, valid from now until one year later, with serial
     * 1 and subject "CN=<alias> CA Certificate".
     */
    private KeyPair createKeyPair() {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);

        com.yakivmospan.scytale.KeyProps.Builder builder = new com.yakivmospan.scytale.KeyProps.Builder();
        builder.setAlias(alias);
        builder.setPassword(keystorePassword);
        builder.setKeySize(2048);
        builder.setKeyType("RSA");
        builder.setSerialNumber(BigInteger.ONE);
        builder.setSubject(new X500Principal("CN=" + alias + " CA Certificate"));
        builder.setStartDate(start.getTime());
        builder.setEndDate(end.getTime());
        builder.setBlockModes("ECB");
        builder.setEncryptionPaddings("PKCS1Padding");
        builder.setSignatureAlgorithm("SHA256WithRSAEncryption");
        com.yakivmospan.scytale.KeyProps params = builder.build();

        KeyPair key = keyStore.generateAsymmetricKey(params);
        return key;
    }

    /**
     * Returns whether a key existed and was deleted; it returns false when alias has no key.
     */
    Boolean deleteKey() {
        if(keyStore.hasKey(alias)) {
            keyStore.deleteKey(alias);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The preference key is alias plus code when code is positive, and alias alone otherwise;
     * storeValue and getValue build keys the same way. Example: alias "dev" with code 1 uses
     * "dev1", while code 0 or a negative code uses "dev". commit writes synchronously and returns
     * whether it succeeded.
     */
    Boolean removeValue(int code) {
        SharedPreferences.Editor editor;

        if(code > 0) {
            editor = prefs.edit().remove(alias + code);
        } else {
            editor = prefs.edit().remove(alias);
        }

        return editor.commit();
    }

    Boolean storeValue(String encMobileId, int code) {
        SharedPreferences.Editor editor;

        if(code > 0) {
            editor = prefs.edit().putString(alias + code, encMobileId);
        } else {
            editor = prefs.edit().putString(alias, encMobileId);
        }

        return editor.commit();
    }

    String encrypt(String data) {
        // Returns "" when data is empty or keyStore.hasKey(alias) is false. Unlike decrypt, this never
        // calls createKeyPair.
        if(keyStore.hasKey(alias) && !data.isEmpty()) {
            keyPair = keyStore.getAsymmetricKey(alias, keystorePassword);
            com.yakivmospan.scytale.Crypto encryptor = new com.yakivmospan.scytale.Crypto("RSA/ECB/PKCS1Padding", encryptBlockSize, decryptBlockSize);
            return encryptor.decrypt(data, keyPair);
        } else {
            return "";
        }
    }
    
    /**
     * Returns "" when nothing is stored under the key, and encrypt then also turns that into "".
     */
    String getValue(int code) {
        if(code > 0) {
            return prefs.getString(alias + code, "");
        } else {
            return prefs.getString(alias, "");
        }
    }

    /**
     * Unlike encrypt, this works before any key exists: it generates the RSA pair first and then
     * passes data through the Crypto helper's encrypt.
     */
    String decrypt(String data) {
        if(!keyStore.hasKey(alias)) {
            keyPair = createKeyPair();
        } else {
            keyPair = keyStore.getAsymmetricKey(alias, keystorePassword);
        }

        com.yakivmospan.scytale.Crypto encryptor = new com.yakivmospan.scytale.Crypto("RSA/ECB/PKCS1Padding", encryptBlockSize, decryptBlockSize);
        return encryptor.encrypt(data, keyPair);
    }

    void setAlias(String alias) {
        this.alias = alias;
    }

    String sign(String data) {
        String signature = "";
        PrivateKey key;

        // If the stored value is empty or no RSA key exists, encrypt yields "", so the decoded key
        // bytes are empty.
        byte[] privateKeyBytes = Base64.decode(this.encrypt(getValue(CODE_1)), Base64.NO_WRAP);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);

        try {
            key = KeyFactory.getInstance("ECDSA").generatePrivate(keySpec);

            Signature sign = Signature.getInstance("SHA256withECDSA");
            sign.initSign(key);
            sign.update(data.getBytes());
            // The signature is Base64 without line breaks; any of the four caught exceptions
            // leaves the result as "".
            signature = Base64.encodeToString(sign.sign(), Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        return signature;
    }

}
