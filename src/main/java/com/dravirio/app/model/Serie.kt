/*
 * Serializable series record with text, image and trailer fields; id defaults to 0 and capitulos
 * to an empty list.
 */
package com.dravirio.app.model

import java.io.Serializable

data class Serie(
    val id: Int = 0,
    val titulo: String,
    val anio: String,
    val fechaEstreno: String,
    val descripcion: String,
    val posterUrl: String,
    val backdropUrl: String,
    val trailer: String,
    val capitulos: List<Capitulo> = emptyList()
) : Serializable
