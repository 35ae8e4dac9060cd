package com.hd.zips.ui.search.infrastructure

/**
 * Every method takes or returns SearchItem; delAll removes every stored item at once.
 */
interface SearchItemDao {
    fun getAll(): List<SearchItem>

    fun delete(searchItem: SearchItem)

    fun insert(searchItem: SearchItem)

    fun update(searchItem: SearchItem)

    fun delAll()
}
