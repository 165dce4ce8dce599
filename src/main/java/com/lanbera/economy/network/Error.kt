/*
 * Pairs a numeric error code with a readable message.
 */
package com.lanbera.economy.network

data class Error(val errorCode: Int, val errorMsg: String)
