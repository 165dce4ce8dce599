/*
 * Exposes one lazily created IMMgr as GIMMgr; Java callers reach it through the IMMgrKt class.
 */
@file:JvmName("IMMgrKt")

package com.lanbera.economy.chat

val GIMMgr: IMMgr by lazy { IMMgr() }
