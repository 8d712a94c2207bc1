/*
 * Fetches a series by id over HTTP and, if the response object has an id, builds a Serie with its
 * chapters and opens it on the main thread. A response without id runs the not-found continuation
 * and returns early, while any exception, including unparseable JSON, runs SerieLoadContinuation
 * instead.
 */
package app.ui

import com.dravirio.app.BusquedaActivity
import com.dravirio.app.model.Capitulo
import com.dravirio.app.model.Serie
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun SerieDetailLoader(activity: BusquedaActivity, serieId: Int) {
    try {
        val url = "${activity.encryptedUrlTertiary}?id=$serieId"
        val req = Request.Builder().url(url).build()
        val body = activity.httpClient.newCall(req).execute().body
        val bodyText = body?.string() ?: "{}"
        val serieJson = JSONObject(bodyText)
        // Only the key's presence is checked, so an id of 0 still counts as found; a missing body
        // parses to an empty object and takes this branch.
        if (!serieJson.has("id")) {
            withContext(kotlinx.coroutines.Dispatchers.Main) { SerieNotFoundCoroutine(activity, null).invokeSuspend(Unit) }
            return
        }
        // A missing capitulos field yields an empty chapter list rather than failing.
        val capArr = serieJson.optJSONArray("capitulos") ?: JSONArray()
        val capList = ArrayList<Capitulo>()
        for (i in 0 until capArr.length()) {
            val capituloObj = capArr.getJSONObject(i)
            // Each chapter's season and episode default to 1 when absent, as in the per-season
            // loader.
            capList.add(
                Capitulo(
                    capituloObj.optString("titulo"),
                    capituloObj.optString("descripcion"),
                    capituloObj.optString("imagen"),
                    capituloObj.optInt("temporada", 1),
                    capituloObj.optInt("episodio", 1),
                    capituloObj.optString("url")
                )
            )
        }
        val serie = Serie(
            serieJson.optInt("id", 0),
            serieJson.optString("titulo"),
            serieJson.optString("anio"),
            serieJson.optString("fecha_estreno"),
            serieJson.optString("descripcion"),
            serieJson.optString("posterUrl"),
            serieJson.optString("backdropUrl"),
            serieJson.optString("trailer"),
            capList
        )
        withContext(kotlinx.coroutines.Dispatchers.Main) { OpenSerieCoroutine(activity, serie, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        withContext(kotlinx.coroutines.Dispatchers.Main) { SerieLoadContinuation(activity, null).invokeSuspend(Unit) }
    }
}
