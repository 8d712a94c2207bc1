/*
 * Loads the movies of one platform from a service whose address is kept AES-encrypted, builds
 * Pelicula objects from the JSON array it returns, and swaps them into apps.items. The request and
 * the parsing run in the caller's coroutine context. Every access to apps and every continuation
 * runs inside withContext(Dispatchers.Main). A body that does not start with an array goes to
 * MoviesInvalidResponseContinuation, and any exception goes to MoviesLoadErrorContinuation, so
 * there are two separate failure paths besides the success one.
 */
package app.ui

import android.util.Base64
import crypto.AesDecryptor
import com.dravirio.app.VerMasPeliculasActivityApps
import com.dravirio.app.model.Pelicula
import request.RequestBuilder
import okhttp3.OkHttpClient
import call.FetchTask
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Fills apps.items with one platform's movies and notifies the adapter directly.
 */
class PlatformMoviesLoader(
    private val platform: String,
    private val apps: VerMasPeliculasActivityApps
) {
    suspend fun load() {
        try {
            // Percent-encoding makes the name safe as a query value; for example "Cine & Series"
            // becomes "Cine+%26+Series".
            val encodedPlataforma = URLEncoder.encode(platform, "UTF-8")

            // la URL del servicio va cifrada con AES
            val keyStr = "1234567890abcdef"
            val ivStr = "abcdef1234567890"
            val encryptedBase64 = "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLWu0kS3/vJxB6S4vYHRXb4RTCimsTbSFFpMGnMVOx1NT2jf6Nt9Ql6VwtNNGe+ve5ay8wx6REM+fAOiJkwt1Eiv"

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec(keyStr.toByteArray(), "AES")
            val ivSpec = IvParameterSpec(ivStr.toByteArray())
            // The cipher has to be initialized for decryption before it is handed to
            // AesDecryptor.decrypt below.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val decodedEncrypted = Base64.decode(encryptedBase64, Base64.NO_WRAP)
            // The bytes returned by AesDecryptor.decrypt become the base address through
            // String(ByteArray), which uses the platform default charset.
            val decryptedUrl = String(AesDecryptor.decrypt(encryptedBase64, 2, cipher, "doFinal(...)"))

            // The platform, already encoded above, is the only query parameter added.
            val finalUrl = "$decryptedUrl?plataforma=$encodedPlataforma"

            val request = RequestBuilder(5).url(finalUrl).build()
            // A new OkHttpClient is created for each call, unlike the series loaders, which reuse
            // the activity's httpClient.
            val response = FetchTask(OkHttpClient(), request).execute()
            // A null body becomes an empty string, which then fails the array check below instead
            // of throwing.
            val bodyString = response.body?.string() ?: ""

            // Leading whitespace is trimmed before the check, so "  [ ]" passes. An object or an
            // HTML page takes the invalid-response path without ever reaching JSONArray.
            if (!bodyString.trim().startsWith("[")) {
                withContext(Dispatchers.Main) { MoviesInvalidResponseContinuation(apps, null).invokeSuspend(Unit) }
                // Returning here skips the swap, so apps.items keeps its previous content.
                return
            }

            val json = JSONArray(bodyString)
            // Built apart and swapped in on the main thread, where the grid reads it, so a parse or
            // item failure leaves the shown list untouched.
            val lista = ArrayList<Pelicula>()
            // getJSONObject throws if an element is not an object, which sends the whole load to
            // the catch block.
            for (i in 0 until json.length()) {
                val peliculaJson = json.getJSONObject(i)
                lista.add(
                    Pelicula(
                        id = peliculaJson.optInt("id", 0),
                        titulo = peliculaJson.optString("titulo", ""),
                        url = peliculaJson.optString("url", ""),
                        posterUrl = peliculaJson.optString("posterUrl", ""),
                        backdropUrl = peliculaJson.optString("backdropUrl", ""),
                        descripcion = peliculaJson.optString("descripcion", ""),
                        anio = peliculaJson.optString("anio", ""),
                        fechaEstreno = peliculaJson.optString("fecha_estreno", ""),
                        trailer = peliculaJson.optString("trailer", ""),
                        tipo = "pelicula",
                        metadataCargada = true
                    )
                )
            }
            // The list is replaced and the adapter notified on the main thread.
            withContext(Dispatchers.Main) {
                apps.items.clear()
                apps.items.addAll(lista)
                AdapterRefreshContinuation(apps, null).invokeSuspend(Unit)
            }

        } catch (e: Exception) {
            // Any exception raised before the swap (encoding, decryption, the request or parsing)
            // ends here, with apps.items unchanged.
            withContext(Dispatchers.Main) { MoviesLoadErrorContinuation(apps, null).invokeSuspend(Unit) }
        }
    }
}
