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
        val resp = activity.resultsHolder.newCall(req).execute().body
        // A missing body becomes "{}", which has no "id" and so reaches the not-found path rather
        // than the error path.
        val txt = resp?.string() ?: "{}"
        val obj = JSONObject(txt)
        // The not-found case returns early, so no Serie is built.
        if (!obj.has("id")) {
            withContext(kotlinx.coroutines.Dispatchers.Main) { SerieNotFoundCoroutine(activity, null).invokeSuspend(Unit) }
            return
        }
        // A missing "capitulos" array gives a series with no chapters.
        val capArr = obj.optJSONArray("capitulos") ?: JSONArray()
        val capList = ArrayList<Capitulo>()
        for (i in 0 until capArr.length()) {
            val c = capArr.getJSONObject(i)
            capList.add(
                Capitulo(
                    c.optString("titulo"),
                    c.optString("descripcion"),
                    c.optString("imagen"),
                    c.optInt("temporada", 1),
                    c.optInt("episodio", 1),
                    c.optString("url")
                )
            )
        }
        val serie = Serie(
            obj.optInt("id", 0),
            obj.optString("titulo"),
            obj.optString("anio"),
            obj.optString("fecha_estreno"),
            obj.optString("descripcion"),
            obj.optString("posterUrl"),
            obj.optString("backdropUrl"),
            obj.optString("trailer"),
            capList
        )
        withContext(kotlinx.coroutines.Dispatchers.Main) { OpenSerieCoroutine(activity, serie, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        // Network errors, bad JSON and non-object chapter entries all end here.
        withContext(kotlinx.coroutines.Dispatchers.Main) { SerieLoadContinuation(activity, null).invokeSuspend(Unit) }
    }
}
