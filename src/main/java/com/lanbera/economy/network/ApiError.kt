/*
 * Fixed negative-code errors for null data, bad HTTP status and unknown exceptions.
 */
package com.lanbera.economy.network

object ApiError {
    val dataIsNull = Error(-1, "data is null")
    val httpStatusCodeError = Error(-2, "Server error. Please try again later.")
    val unknownException = Error(-3, "unknown exception")
}
