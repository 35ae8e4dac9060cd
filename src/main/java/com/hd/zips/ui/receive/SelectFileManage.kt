/*
 * Keeps the file paths the user has selected in one lazily created shared instance reached through
 * inst, and reports their count and combined size on disk.
 */
package com.hd.zips.ui.receive

import java.io.File

class SelectFileManage {

    val selectList: MutableList<String> = mutableListOf()


    fun clear() {
        selectList.clear()
    }

    fun addSelect(path: String) {
        // There is no duplicate check: a path added twice counts twice, and removeSelect drops one
        // copy.
        selectList.add(path)
    }

    fun removeSelect(path: String) {
        selectList.remove(path)
    }

    fun isSelect(path: String): Boolean {
        return selectList.contains(path)
    }

    fun size(): Int {
        return selectList.size
    }

    fun lenght(): Long {
        var result = 0L
        selectList.forEach { path ->
            val file = File(path)
            // Missing files report a length of 0 and add nothing.
            result += file.length()
        }
        return result
    }

    companion object {
        private var mSelectFileManage: SelectFileManage? = null
        private fun getInstance(): SelectFileManage {
            if (mSelectFileManage == null) {
                mSelectFileManage = SelectFileManage()
            }
            return mSelectFileManage!!
        }

        val inst: SelectFileManage
            get() = getInstance()
    }
}
