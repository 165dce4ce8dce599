/*
 * Holds the server base URL and the debug switch used for network setup.
 */
package com.lanbera.economy.network

//API配置信息
object ApiConfig {


    //服务器接口URL
    var BASE_URL  = "https://imdev.example"
    var DEBUG = true
}
