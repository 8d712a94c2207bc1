package app.ui

import android.util.Base64
import crypto.AesDecryptor
import com.dravirio.app.VerMasPeliculasActivity
import com.dravirio.app.model.Pelicula
import request.RequestBuilder
import okhttp3.OkHttpClient
import call.FetchTask
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Fetches one category's movies into activity.items, then refreshes the grid or shows the
 * error view on any failure.
 */
class CategoryMoviesLoader(
    private val category: String,
    private val activity: VerMasPeliculasActivity
) {

    suspend fun load() {
        try {
            // la URL del servicio va cifrada con AES
            val keyStr = "1234567890abcdef"
            val ivStr = "abcdef1234567890"
            val encryptedBase64 =
                "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLWu0kS3/vJxB6S4vYHRXb4RTCimsTbSFFpMGnMVOx1NT+OR40+WPC5yLo6i46R9kSEGvPI4n1Gi53hWbgt9TfzL"

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // Key and IV are 16 ASCII characters, so 16 bytes each: AES-128, and the only IV
            // length CBC accepts.
            val keySpec = SecretKeySpec(keyStr.toByteArray(), "AES")
            val ivSpec = IvParameterSpec(ivStr.toByteArray())

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val decodedEncrypted = Base64.decode(encryptedBase64, Base64.NO_WRAP)
            // A wrong key, IV or ciphertext makes doFinal throw, which ends in the catch.
            val decryptedUrl = String(AesDecryptor.decrypt(encryptedBase64, 2, cipher, "doFinal(...)"))

            val url = "$decryptedUrl?categoria=$category"

            val request = RequestBuilder(5).url(url).build()
            val response = FetchTask(OkHttpClient(), request).execute()

            // A null body becomes empty text, which JSONArray rejects, so that also ends in the
            // catch.
            val bodyString = response.body?.string() ?: ""

            val json = JSONArray(bodyString)
            // Built apart and swapped in on the main thread, where the grid reads it, so a bad
            // response or a failure inside the loop keeps the old list.
            val lista = ArrayList<Pelicula>()

            for (i in 0 until json.length()) {
                val entry = json.getJSONObject(i)

                // optInt and optString fall back to 0 and "", so a missing field never throws.
                // Every entry is typed "pelicula" with metadataCargada set.
                lista.add(
                    Pelicula(
                        id = entry.optInt("id", 0),
                        titulo = entry.optString("titulo", ""),
                        url = entry.optString("url", ""),
                        posterUrl = entry.optString("posterUrl", ""),
                        backdropUrl = entry.optString("backdropUrl", ""),
                        descripcion = entry.optString("descripcion", ""),
                        anio = entry.optString("anio", ""),
                        fechaEstreno = entry.optString("fecha_estreno", ""),
                        trailer = entry.optString("trailer", ""),
                        tipo = "pelicula",
                        metadataCargada = true
                    )
                )
            }

            // The grid may only be touched on the main thread.
            withContext(Dispatchers.Main) {
                activity.items.clear()
                activity.items.addAll(lista)
                MoviesLoadContinuation(activity, null).invokeSuspend(Unit)
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                MoviesErrorContinuation(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
