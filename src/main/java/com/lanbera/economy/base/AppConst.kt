package com.lanbera.economy.base

/**
 * The app's ids and keys for the vendor services. This build holds no real key: each is empty,
 * so every service behind one refuses as it would with a wrong key.
 */
object AppConst {
    const val txAppId: Int = 0
    const val wxAppId: String = ""
    const val faceLicence: String = ""

    fun aliOneKeyLoginSecretInfo(): String = ""

    fun licenseURL(): String = ""

    fun licenseKey(): String = ""
}
