/*
 * Holds one process-wide mutable flag, isShow, which starts false.
 */
package com.lanbera.economy.ui.account

object Login {

    var isShow = false

}
