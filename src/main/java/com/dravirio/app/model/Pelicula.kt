/*
 * A movie record with poster, backdrop, trailer and release fields. id defaults to 0 and tipo to
 * "pelicula", and every construction must supply metadataCargada.
 */
package com.dravirio.app.model

data class Pelicula(
    val id: Int = 0,
    val titulo: String,
    val url: String,
    val posterUrl: String,
    val backdropUrl: String,
    val descripcion: String,
    val anio: String,
    val fechaEstreno: String,
    val trailer: String,
    val tipo: String = "pelicula",
    val metadataCargada: Boolean
)
