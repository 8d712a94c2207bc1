/*
 * A menu entry tying a title and icon resource to an activity class, with a password flag that
 * defaults to false.
 */
package com.dravirio.app.model

data class MenuItem(
    val title: String,
    val iconResId: Int,
    val activityClass: Class<*>,
    val requierePassword: Boolean = false
)
