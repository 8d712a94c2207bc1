package core;

import com.google.gson.JsonObject;

import crypto.AesDecryptor;

/** Reads a required string member, as AesDecryptor.getString does. */
public final class JsonReads {
    private JsonReads() {
    }

    public static String requireString(JsonObject object, String key, String expression) {
        return AesDecryptor.getString(object, key, expression);
    }
}
