/*
 * A serializable episode record, placed by season and episode number, with an image and a url.
 */
package com.dravirio.app.model

import java.io.Serializable

data class Capitulo(
    val titulo: String,
    val descripcion: String,
    val imagen: String,
    val temporada: Int,
    val episodio: Int,
    val url: String
) : Serializable
