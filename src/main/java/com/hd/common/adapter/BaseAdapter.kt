/*
 * RecyclerView adapter base that keeps its own list of items; getItemCount and getItem both read
 * mData, so subclasses bind rows from it.
 */
package com.hd.common.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<ViewHolder>() {

    protected val mData: MutableList<T> = ArrayList()

    /** Replaces the items; the caller notifies the change. */
    fun setData(data: List<T>) {
        mData.clear()
        mData.addAll(data)
    }

    fun getItem(position: Int): T = mData[position]

    override fun getItemCount() = mData.size
}
