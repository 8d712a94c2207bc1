package app.series

import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ClickHandler
import app.ui.ItemClickListener
import app.ui.list.CatalogAdapter
import app.ui.list.CategoryViewHolder
import com.dravirio.app.R
import call.FetchTask
import com.dravirio.app.activity.SeriesActivity
import com.dravirio.app.model.Serie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import request.RequestBuilder

/**
 * Failures, malformed JSON included, are only logged; categories already appended stay shown.
 */
suspend fun SeriesActivity.loadSeries() {
    try {
        val request = RequestBuilder(5).apply {
            url(apiUrl)
        }.build()
        // A missing body ends loading silently, with nothing appended.
        val response = FetchTask(httpClient, request).execute().body ?: return
        val json = JSONArray(response.string())
        // Each category is handed to the UI as soon as it has been parsed
        for (index in 0 until json.length()) {
            val categoryJson = json.getJSONObject(index)
            val categoria = categoryJson.optString("nombre", "")
            // A category without "peliculas" still reaches the UI, with an empty list.
            val contenido = categoryJson.optJSONArray("peliculas") ?: JSONArray()
            // At most five entries per category are kept: 12 entries yield 5.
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
            // Appending runs on the main thread.
            withContext(Dispatchers.Main) {
                appendSeriesCategory(lista, this@loadSeries, categoria)
            }
        }

    } catch (e: Exception) {
        Log.e("SeriesActivity", "Error cargando categorías desde API", e)
    }
}

/**
 * The series screens' own row builder: one category row (layout item_categoria, read through
 * CategoryViewHolder) with the category's name, its series in a horizontal list (CatalogAdapter's
 * series rows, a click opening the detail through ClickHandler kind 8) and a "ver más" button
 * (ItemClickListener kind 3), appended to the screen's contentLayout.
 */
internal fun appendSeriesCategory(lista: List<Serie>, activity: SeriesActivity, categoria: String) =
    appendSeriesRow(lista, activity, activity.contentLayout, categoria, 8, 3)

/** Builds and appends one series category row; the kinds pick the screen's click and "ver más" handlers. */
internal fun appendSeriesRow(lista: List<Serie>, activity: AppCompatActivity, contentLayout: LinearLayout, categoria: String, clickKind: Int, moreKind: Int) {
    val row = LayoutInflater.from(activity).inflate(R.layout.item_categoria, contentLayout, false)
    val holder = CategoryViewHolder(row)
    holder.titleView.text = categoria
    holder.rowList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    holder.rowList.adapter = CatalogAdapter(activity, ArrayList(lista), categoria, ClickHandler(activity, clickKind))
    holder.moreButton.setOnClickListener(ItemClickListener(activity, moreKind, categoria))
    contentLayout.addView(row)
}
