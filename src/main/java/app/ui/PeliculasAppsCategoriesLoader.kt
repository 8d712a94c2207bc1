/*
 * Downloads a JSON array of movie categories for PeliculasActivityApps, turns each entry into a
 * CategoriaPeliculas with its first movies parsed, and hands each category to
 * AppMovieAddedContinuation on the main thread as soon as it is built. The request and the parsing
 * run on whatever dispatcher calls load; only the hand-offs switch to Dispatchers.Main. After
 * every category has been delivered, the shared PeliculasGlobal.peliculas list is replaced with
 * all parsed movies. An empty body goes to AppNoDataToastContinuation and any exception to
 * AppLoadErrorToastContinuation, and in both cases PeliculasGlobal is left untouched.
 */
package app.ui

import call.FetchTask
import com.dravirio.app.PeliculasActivityApps
import com.dravirio.app.model.CategoriaPeliculas
import com.dravirio.app.model.Pelicula
import com.dravirio.app.model.PeliculasGlobal
import okhttp3.OkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import request.RequestBuilder

internal class PeliculasAppsCategoriesLoader(
    private val activity: PeliculasActivityApps
) {
    suspend fun load() {
        val client = OkHttpClient()
        // Collects the parsed movies of every category in order, with no de-duplication:
        // categories of 25, 4 and 12 movies give 10 + 4 + 10 = 24 entries.
        val allMovies = mutableListOf<Pelicula>()
        try {
            val requestBuilder = RequestBuilder(5)
            requestBuilder.url(activity.apiUrl)
            val request = requestBuilder.build()

            val body = FetchTask(client, request).execute().body
            // A missing body becomes an empty string, which takes the no-data branch below instead
            // of reaching the JSONArray parser.
            val jsonString = body?.string() ?: ""

            if (jsonString.isNotEmpty()) {
                // A body that is not a JSON array throws here and goes to the catch, so no
                // category is delivered.
                val jsonArray = JSONArray(jsonString)
                for (i in 0 until jsonArray.length()) {
                    val catObj = jsonArray.getJSONObject(i)
                    val nombre = catObj.optString("nombre", "")
                    // A category without a peliculas array gets an empty one and is still
                    // delivered, with no movies.
                    val peliculasJson = catObj.optJSONArray("peliculas") ?: JSONArray()
                    val primeras10 = mutableListOf<Pelicula>()
                    // Only the first 10 movies are parsed: a category with 25 gives 10 in
                    // peliculas and all 25 in the raw jsonPeliculas array.
                    val totalPeliculas = minOf(10, peliculasJson.length())

                    for (j in 0 until totalPeliculas) {
                        val pObj = peliculasJson.getJSONObject(j)
                        // Missing fields fall back to 0 or empty strings, and tipo is always set
                        // to pelicula whatever the JSON holds.
                        val pelicula = Pelicula(
                            id = pObj.optInt("id", 0),
                            titulo = pObj.optString("titulo", ""),
                            url = pObj.optString("url", ""),
                            posterUrl = pObj.optString("posterUrl", ""),
                            backdropUrl = pObj.optString("backdropUrl", ""),
                            descripcion = pObj.optString("descripcion", ""),
                            anio = pObj.optString("anio", ""),
                            fechaEstreno = pObj.optString("fecha_estreno", ""),
                            trailer = pObj.optString("trailer", ""),
                            tipo = "pelicula",
                            metadataCargada = true
                        )
                        primeras10.add(pelicula)
                        allMovies.add(pelicula)
                    }
                    
                    val categoria = CategoriaPeliculas(
                        nombre = nombre,
                        peliculas = primeras10.toList(),
                        jsonPeliculas = peliculasJson
                    )
                    
                    // Each category is delivered before the next is parsed, so a failure on a
                    // later category leaves the earlier ones already handed over when the error
                    // toast runs.
                    withContext(Dispatchers.Main) {
                        AppMovieAddedContinuation(activity, categoria, null).invokeSuspend(Unit)
                    }
                }
                
                // Replaced only after the loop ends, so a failure partway keeps the previous
                // global list.
                PeliculasGlobal.peliculas.clear()
                PeliculasGlobal.peliculas.addAll(allMovies)
            } else {
                withContext(Dispatchers.Main) {
                    AppNoDataToastContinuation(activity, null).invokeSuspend(Unit)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                AppLoadErrorToastContinuation(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
