/*
 * Loads one season's chapters over HTTP, turns each JSON entry into a Capitulo and passes the list
 * to the activity's grouping before running the loaded continuation on the main thread; any
 * exception runs the chapters error continuation there instead.
 */
package app.ui

import com.dravirio.app.SerieDetalleActivity
import com.dravirio.app.model.Capitulo
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray

internal suspend fun ChapterListLoader(activity: SerieDetalleActivity, temporada: Int) {
    try {
        // The season number is appended directly after serverUrl, with no separator.
        val req = Request.Builder().url("${activity.serverUrl}$temporada").build()
        val body = activity.httpClient.newCall(req).execute().body
        // A missing body becomes empty text, which fails JSONArray parsing and ends in the catch.
        val txt = body?.string() ?: ""
        val arr = JSONArray(txt)
        val caps = ArrayList<Capitulo>()
        for (i in 0 until arr.length()) {
            val entry = arr.getJSONObject(i)
            val capTitle = entry.optString("titulo")
            val capDesc = entry.optString("descripcion")
            val capImg = entry.optString("imagen")
            val capTemp = entry.optInt("temporada", 1)
            val capNro = entry.optInt("episodio", 1)
            val capUrl = entry.optString("url")
            caps.add(Capitulo(capTitle, capDesc, capImg, capTemp, capNro, capUrl))
        }
        activity.groupByTemporada(caps)
        withContext(kotlinx.coroutines.Dispatchers.Main) { SerieDetailLoadedCoroutine(activity, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        withContext(kotlinx.coroutines.Dispatchers.Main) { ChaptersErrorCoroutine(activity, null).invokeSuspend(Unit) }
    }
}
