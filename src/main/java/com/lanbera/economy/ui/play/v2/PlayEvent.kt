/*
 * Event data holding a play id (default 0) and a visibility flag (default true).
 */
package com.lanbera.economy.ui.play.v2

data class PlayEvent(var playId: Int = 0, var visible: Boolean = true)
