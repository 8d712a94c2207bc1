/*
 * Symmetric string encryption helper using AES/CBC with PKCS5 padding. The key and IV come from
 * fixed UTF-8 strings, and Base64 is used for the text form. encrypt produces trimmed Base64
 * ciphertext that decrypt reverses back to the original UTF-8 string.
 */
package com.dravirio.app.utils;

import checks.NullChecks;

import android.util.Base64;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESCipher {
    private static final String initVector = "RandomInitVector";
    private static final String key = "PLACEHOLDER_KEY2";
    public static final AESCipher INSTANCE = new AESCipher();

    private AESCipher() {
    }

    /**
     * Base64-decodes the input, decrypts it, and returns the plaintext as UTF-8. Invalid Base64
     * makes decode throw IllegalArgumentException. A decoded length that is not a multiple of 16
     * throws IllegalBlockSizeException. A wrong key or corrupted input usually fails the padding
     * check with BadPaddingException.
     */
    public final String decrypt(String encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        NullChecks.checkNotNullParameter("encrypted", encrypted);
        Charset charset = Charsets.UTF_8;
        byte[] ivBytes = "RandomInitVector".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", ivBytes);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
        byte[] keyBytes = "PLACEHOLDER_KEY2".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", keyBytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // Base64.DEFAULT decoding skips line breaks, so output from encrypt decodes as is.
        byte[] decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        NullChecks.throwOnFailure(decrypted);
        return new String(decrypted, charset);
    }

    /**
     * Encrypts the UTF-8 bytes and returns Base64 text. PKCS5 padding always adds 1 to 16 bytes,
     * so an empty string encrypts to one 16-byte block.
     */
    public final String encrypt(String value) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        NullChecks.checkNotNullParameter("value", value);
        Charset charset = Charsets.UTF_8;
        byte[] ivBytes = "RandomInitVector".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", ivBytes);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
        byte[] keyBytes = "PLACEHOLDER_KEY2".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", keyBytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] valueBytes = value.getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", valueBytes);
        // DEFAULT encoding wraps lines every 76 characters and appends a newline.
        String encoded = Base64.encodeToString(cipher.doFinal(valueBytes), Base64.DEFAULT);
        NullChecks.checkNotNullExpressionValue("encodeToString(...)", encoded);
        // trim removes only the outer whitespace, such as the trailing newline. Inner line breaks
        // remain, which decrypt tolerates.
        return StringsKt.trim(encoded).toString();
    }
}
