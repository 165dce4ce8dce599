/*
 * Lets a host pass a new search keyword to each results fragment.
 */
package com.lanbera.economy.ui.search

interface SearchDelegate {
    fun setSearchKey(searchKey: String)
}
