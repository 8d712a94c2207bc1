/*
 * After a 300 ms pause, a non-empty query shows the progress bar and starts SearchMoviesLoader on
 * a new IO scope without waiting for it; an empty query clears the results and refreshes the
 * adapter.
 */
package app.ui

import android.view.View
import com.dravirio.app.BusquedaActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class SearchResultsLoader {
    suspend fun loadResults(activity: BusquedaActivity, query: String) {
        // Short pause before the query is evaluated
        delay(300)
        if (query.length > 0) {
            activity.progressBar.setVisibility(View.VISIBLE)
            val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
            scope.launch {
                SearchMoviesLoader(activity, query).load()
            }
        } else {
            activity.resultados.clear()
            activity.adapter.notifyDataSetChanged()
        }
    }
}
