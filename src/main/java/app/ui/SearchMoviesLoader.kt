/*
 * Runs a search for BusquedaActivity: the URL-encoded query is appended to
 * activity.encryptedUrlPrimary and fetched with the activity's httpClient, and the returned JSON
 * array is parsed into movies. On the main thread activity.resultados is then replaced and
 * SearchResultsCoroutine runs. Any failure, including an empty or non-array body, runs
 * SearchErrorCoroutine instead.
 */
package app.ui

import call.FetchTask
import com.dravirio.app.BusquedaActivity
import com.dravirio.app.model.Pelicula
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import request.RequestBuilder

internal class SearchMoviesLoader(
    private val activity: BusquedaActivity,
    private val query: String
) {
    suspend fun load() {
        try {
            val requestBuilder = RequestBuilder(5)
            // URLEncoder uses form encoding, so a query of "star wars" is sent as query=star+wars.
            requestBuilder.url(activity.encryptedUrlPrimary + "?query=" + URLEncoder.encode(query, "UTF-8"))
            val request = requestBuilder.build()
            val body = FetchTask(activity.httpClient, request).execute().body

            val jsonString = body?.string() ?: ""
            // There is no empty check here: an empty body fails to parse and takes the error path.
            val jsonArray = JSONArray(jsonString)

            // Built apart and swapped in on the main thread, where the grid reads it; a bad element
            // leaves the shown list as it was and shows the error.
            val peliculas = ArrayList<Pelicula>()

            for (i in 0 until jsonArray.length()) {
                val peliculaJson = jsonArray.getJSONObject(i)
                // Every result is kept with no cap, and tipo is read from the JSON with an empty
                // default rather than being fixed.
                peliculas.add(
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
                        tipo = peliculaJson.optString("tipo", ""),
                        metadataCargada = true
                    )
                )
            }

            withContext(Dispatchers.Main) {
                // An empty array still clears the shown results and runs SearchResultsCoroutine.
                activity.resultados.clear()
                activity.resultados.addAll(peliculas)
                SearchResultsCoroutine(activity, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                SearchErrorCoroutine(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
