/*
 * Shows a seven-column grid of items for one platform, loaded from an endpoint passed in the
 * launching intent. onCreate reads the intent extras, sets the title, and attaches an adapter over
 * an empty list. Only then does it start the fetch, so the adapter is assigned before the fetch
 * begins. The callback is given the platform name and this activity.
 */
package com.dravirio.app.activity

import call.FetchTask
import app.common.ResponseCallback
import request.RequestBuilder
import okhttp3.OkHttpClient
import app.ui.ClickHandler
import app.ui.list.ContentAdapter
import com.dravirio.app.R
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Locale

class PlataformaContenidoActivity : AppCompatActivity() {
    private lateinit var recycler: RecyclerView

    lateinit var adapter: ContentAdapter

    private val httpClient = OkHttpClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plataforma_contenido)

        // Without an "endpoint" extra, onCreate returns after only setting the layout, leaving no
        // title, adapter or fetch.
        val url = intent.getStringExtra("endpoint") ?: return
        val plataforma = intent.getStringExtra("plataforma") ?: ""
        val tipo = intent.getStringExtra("tipo") ?: "peliculas"

        val tvTitle = requireViewById<TextView>(R.id.tvTitle)
        // Only the first character of tipo is title-cased, e.g. platform "Cine" with the default
        // tipo gives "Cine · Peliculas".
        tvTitle.text = "$plataforma · " + tipo.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

        recycler = requireViewById(R.id.recyclerPeliculas)
        recycler.layoutManager = GridLayoutManager(this, 7)
        adapter = ContentAdapter(ArrayList<Any>(), ClickHandler(this, 7), 1)
        recycler.adapter = adapter

        val request = RequestBuilder(5)
            .url(url)
            .build()

        // The response is handled by the callback, which fills the list for this platform
        FetchTask(httpClient, request).execute(ResponseCallback(plataforma, this, 5, false))
    }
}
