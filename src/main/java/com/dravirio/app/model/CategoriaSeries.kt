/*
 * A named group of series, paired with the url of its category.
 */
package com.dravirio.app.model

data class CategoriaSeries(
    val nombre: String,
    val urlCategoria: String,
    val series: List<Serie>
)
