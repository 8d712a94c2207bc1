/*
 * Fetches one movie's detail by id over HTTP and hands the parsed JSON object to the movie-open
 * continuation on the main thread; any exception runs the movie error continuation there instead.
 */
package app.ui

import com.dravirio.app.BusquedaActivity
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

internal suspend fun MovieDetailLoader(activity: BusquedaActivity, pelId: Int) {
    try {
        val url = "${activity.encryptedUrlSecondary}?id=$pelId"
        val req = Request.Builder().url(url).build()
        val body = activity.httpClient.newCall(req).execute().body
        // A missing body still opens, with an empty object.
        val txt = body?.string() ?: "{}"
        val detail = JSONObject(txt)
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            MovieOpenCoroutine(activity, detail, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        withContext(kotlinx.coroutines.Dispatchers.Main) { MovieErrorCoroutine(activity, null).invokeSuspend(Unit) }
    }
}
