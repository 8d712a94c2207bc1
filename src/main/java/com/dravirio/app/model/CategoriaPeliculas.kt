/*
 * A named group of movies, with a mutable JSON array that defaults to null.
 */
package com.dravirio.app.model

import org.json.JSONArray

data class CategoriaPeliculas(
    val nombre: String,
    val peliculas: List<Pelicula>,
    var jsonPeliculas: JSONArray? = null
)
