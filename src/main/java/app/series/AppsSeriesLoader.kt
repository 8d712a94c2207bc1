/*
 * Fetches a JSON array of categories from the activity's apiUrl, turns up to five entries of each
 * into Serie objects, and appends one row per category to the SeriesActivityApps screen on the
 * main thread. Rows appear one by one as each category is parsed, in the array's order.
 */
package app.series

import android.util.Log
import app.ui.ClickHandler
import app.ui.ItemClickListener
import call.FetchTask
import com.dravirio.app.activity.SeriesActivityApps
import com.dravirio.app.model.Serie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import request.RequestBuilder

suspend fun SeriesActivityApps.loadAppsSeries() {
    try {
        val request = RequestBuilder(5).apply {
            url(apiUrl)
        }.build()

        // A null body ends the load with no rows and nothing logged.
        val response = FetchTask(httpClient, request).execute().body ?: return

        val json = JSONArray(response.string())
        // Each category is handed to the UI as soon as it has been parsed
        for (index in 0 until json.length()) {
            val categoryJson = json.getJSONObject(index)
            val categoria = categoryJson.optString("nombre", "")
            // A missing "peliculas" array yields an empty list, so the category still gets a row.
            val contenido = categoryJson.optJSONArray("peliculas") ?: JSONArray()
            // Caps each row at five items: with eight entries, only indexes 0 to 4 are kept.
            val lista = (0 until minOf(contenido.length(), 5)).map { j ->
                val serie = contenido.getJSONObject(j)
                Serie(
                    id = serie.optInt("id", 0),
                    titulo = serie.optString("titulo", ""),
                    anio = serie.optString("anio", ""),
                    fechaEstreno = serie.optString("fecha_estreno", ""),
                    descripcion = serie.optString("descripcion", ""),
                    posterUrl = serie.optString("posterUrl", ""),
                    backdropUrl = serie.optString("backdropUrl", ""),
                    trailer = serie.optString("trailer", ""),
                    emptyList()
                )
            }

            // View changes must run on the main thread; the loop goes on to the next category
            // after this row is added.
            withContext(Dispatchers.Main) {
                appendAppsSeriesCategory(lista, this@loadAppsSeries, categoria)
            }
        }

    } catch (e: Exception) {
        // Any failure, such as malformed JSON, stops the loop; rows already appended stay on
        // screen.
        Log.e("SeriesActivity", "Error cargando categorías desde API", e)
    }
}

/**
 * The series screens' own row builder, as appendSeriesCategory in SeriesLoader.kt, for SeriesActivityApps:
 * a click opens the detail through ClickHandler's default kind, "ver más" is ItemClickListener kind 4.
 */
internal fun appendAppsSeriesCategory(lista: List<Serie>, activity: SeriesActivityApps, categoria: String) =
    appendSeriesRow(lista, activity, activity.contentLayout, categoria, 9, 4)
