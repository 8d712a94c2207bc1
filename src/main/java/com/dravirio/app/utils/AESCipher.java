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

    public final String decrypt(String encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        NullChecks.checkNotNullParameter("encrypted", encrypted);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "RandomInitVector".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
        byte[] bytes2 = "PLACEHOLDER_KEY2".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes2);
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes2, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(2, secretKeySpec, ivParameterSpec);
        byte[] doFinal = cipher.doFinal(Base64.decode(encrypted, 0));
        NullChecks.throwOnFailure(doFinal);
        return new String(doFinal, charset);
    }

    public final String encrypt(String value) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        NullChecks.checkNotNullParameter("value", value);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "RandomInitVector".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
        byte[] bytes2 = "PLACEHOLDER_KEY2".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes2);
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes2, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(1, secretKeySpec, ivParameterSpec);
        byte[] bytes3 = value.getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes3);
        String encodeToString = Base64.encodeToString(cipher.doFinal(bytes3), 0);
        NullChecks.checkNotNullExpressionValue("encodeToString(...)", encodeToString);
        return StringsKt.trim(encodeToString).toString();
    }
}
