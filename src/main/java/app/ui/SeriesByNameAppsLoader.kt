/*
 * Finds the series named seriesName in a catalog served from an AES-encrypted address and appends
 * its films to apps.items as Serie objects. The request carries no filter, so the whole catalog is
 * downloaded and matched on the device. Parsing fills a local list off the main thread. Only the
 * append and the continuation that follows it run on Dispatchers.Main. Any exception is printed
 * and routed to AppsSeriesErrorContinuation.
 */
package app.ui

import android.util.Base64
import com.dravirio.app.VerMasSeriesActivityApps
import com.dravirio.app.model.Serie
import request.RequestBuilder
import call.FetchTask
import crypto.AesDecryptor
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Adds the films of the series named seriesName to apps.items.
 */
class SeriesByNameAppsLoader(
    private val apps: VerMasSeriesActivityApps,
    private val seriesName: String
) {
    suspend fun load() {
        try {
            // la URL del servicio va cifrada con AES
            val keyStr = "1234567890abcdef"
            val ivStr = "abcdef1234567890"
            val encryptedBase64 =
                "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLXZ/YavaW1EZaNQpEVFzLLF9iimA1dRcH3kZfgwVYgZtg/XBF6JmDlNdGbfgz4UYhI="

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec(keyStr.toByteArray(), "AES")
            val ivSpec = IvParameterSpec(ivStr.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val decodedEncrypted = Base64.decode(encryptedBase64, Base64.NO_WRAP)
            // The decrypted bytes form the full request address; unlike the platform loader,
            // nothing is appended to it.
            val decryptedUrl = String(AesDecryptor.decrypt(encryptedBase64, 2, cipher, "doFinal(...)"))

            val request = RequestBuilder(5)
                .url(decryptedUrl)
                .build()

            // The activity's shared httpClient is reused rather than creating a client for each
            // load.
            val response = FetchTask(apps.httpClient, request).execute()
            // A null body turns into an empty string, and that or any other non-array text makes
            // JSONArray throw into the catch.
            val json = JSONArray(response.body?.string() ?: "")
            // Filled here and appended on the main thread, where the grid reads apps.items.
            val series = ArrayList<Serie>()

            for (i in 0 until json.length()) {
                val serieObj = json.getJSONObject(i)
                // Matching uses exact, case-sensitive string equality on "nombre".
                if (serieObj.optString("nombre", "") == seriesName) {
                    // A matched series without a "peliculas" array adds no films but still ends
                    // the search.
                    val peliculas = serieObj.optJSONArray("peliculas") ?: JSONArray()
                    for (j in 0 until peliculas.length()) {
                        val peliculaObj = peliculas.getJSONObject(j)
                        // Appended to whatever apps.items already holds. Absent keys yield 0 or
                        // "". No seasons are loaded.
                        series.add(
                            Serie(
                                id = peliculaObj.optInt("id"),
                                titulo = peliculaObj.optString("titulo"),
                                anio = peliculaObj.optString("anio"),
                                fechaEstreno = peliculaObj.optString("fecha_estreno"),
                                descripcion = peliculaObj.optString("descripcion"),
                                posterUrl = peliculaObj.optString("posterUrl"),
                                backdropUrl = peliculaObj.optString("backdropUrl"),
                                trailer = peliculaObj.optString("trailer"),
                                capitulos = emptyList()
                            )
                        )
                    }
                    // Only the first series with this name is used; later entries with the same
                    // name are ignored.
                    break
                }
            }
            withContext(Dispatchers.Main) {
                // Nothing is cleared first, so calling load twice for the same name appends its
                // films twice.
                apps.items.addAll(series)
                // This continuation runs even when no series matched and nothing was added.
                AppsSeriesLoadedContinuation(apps, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            // The trace is printed before switching threads. apps.items stays as it was unless the
            // failure came from inside the main-thread block.
            e.printStackTrace()
            withContext(Dispatchers.Main) { AppsSeriesErrorContinuation(apps, null).invokeSuspend(Unit) }
        }
    }
}
