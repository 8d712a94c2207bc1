/*
 * Stand-in for the hidden endpoints. The code hides its server addresses as AES ciphertexts
 * (decrypt / decryptBase64) and as blanked strings (com.bumptech.glide.d_2.m("")). They stay
 * hidden: nothing here decodes them. Each argument, exactly as written in the code, is looked up
 * in the settings file endpoints.json (src/main/resources), which points it at the stand-in server
 * on this machine (stubs/StandInServer.java); an argument that is not there throws as a bad
 * ciphertext would. The other members are the app's own small helpers.
 */
package crypto;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

public final class AesDecryptor {
    private static JsonObject endpoints;

    private AesDecryptor() {
    }

    /** The endpoint that endpoints.json gives for the hidden string as written in the code. */
    public static synchronized String endpoint(String hidden) {
        if (endpoints == null) {
            try (InputStream in = AesDecryptor.class.getClassLoader().getResourceAsStream("endpoints.json")) {
                endpoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("endpoints.json not readable", e);
            }
        }
        if (hidden == null || !endpoints.has(hidden)) {
            throw AesDecryptor.<RuntimeException>sneakyThrow(new BadPaddingException("Given final block not properly padded"));
        }
        String url = endpoints.get(hidden).getAsString();
        // the setting endpoints.base, when given, moves every endpoint to another server of this machine
        String base = System.getProperty("endpoints.base");
        return base == null ? url : base + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }

    public static byte[] decrypt(String ciphertext, int flags, Cipher cipher, String expression) {
        byte[] result = endpoint(ciphertext).getBytes(StandardCharsets.UTF_8);
        return Objects.requireNonNull(result, expression);
    }

    public static byte[] decryptBase64(String ciphertext, int flags, Cipher cipher, String expression) {
        return decrypt(ciphertext, flags, cipher, expression);
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** A data-class hashCode step: (acc + hash of value) * multiplier. */
    public static int hash(int acc, int multiplier, String value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, String value) {
        return hash(acc, multiplier, value);
    }

    public static String getString(JsonObject object, String key, String expression) {
        return Objects.requireNonNull(object.get(key).getAsString(), expression);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
