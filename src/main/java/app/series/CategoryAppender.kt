package app.series

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ClickHandler
import app.ui.ItemClickListener
import app.ui.list.CatalogAdapter
import app.ui.list.CategoryViewHolder
import com.dravirio.app.activity.SeriesActivity
import com.dravirio.app.activity.SeriesActivityApps
import com.dravirio.app.model.Serie

/**
 * The series screens' own row builder: one category row (layout 2131558489, read through
 * CategoryViewHolder) with the category's name, its series in a horizontal list (CatalogAdapter's
 * series rows, a click opening the detail through ClickHandler kind 8) and a "ver más" button
 * (ItemClickListener kind 3), appended to the screen's contentLayout.
 */
internal fun CategoryAppender(lista: List<Serie>, activity: SeriesActivity, categoria: String) {
    val row = LayoutInflater.from(activity).inflate(2131558489, activity.contentLayout, false)
    val holder = CategoryViewHolder(row)
    holder.titleView.text = categoria
    holder.rowList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    holder.rowList.adapter = CatalogAdapter(activity, ArrayList(lista), categoria, ClickHandler(activity, 8))
    holder.moreButton.setOnClickListener(ItemClickListener(activity, 3, categoria))
    activity.contentLayout.addView(row)
}

/** The same row for SeriesActivityApps: ClickHandler's default kind and ItemClickListener kind 4. */
internal fun AppsCategoryAppender(lista: List<Serie>, activity: SeriesActivityApps, categoria: String) {
    val row = LayoutInflater.from(activity).inflate(2131558489, activity.contentLayout, false)
    val holder = CategoryViewHolder(row)
    holder.titleView.text = categoria
    holder.rowList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    holder.rowList.adapter = CatalogAdapter(activity, ArrayList(lista), categoria, ClickHandler(activity, 9))
    holder.moreButton.setOnClickListener(ItemClickListener(activity, 4, categoria))
    activity.contentLayout.addView(row)
}
