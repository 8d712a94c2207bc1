/*
 * Immutable value holding a film's display details, rating and numeric id.
 */
package com.dravirio.app.model

data class PeliculaMetadata(
    val titulo: String,
    val descripcion: String,
    val imagenUrl: String,
    val año: String,
    val puntuacion: Double,
    val id: Int
)
