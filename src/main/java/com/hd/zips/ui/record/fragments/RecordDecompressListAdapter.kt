/*
 * Feeds a sectioned RecyclerView of decompression records: each DecompressRecordItemGroup yields a
 * header with its date and file count, then one row per DecompressItemEntity, and no footers. The
 * library sizes the list from getSectionCount and getItemCountForSection before calling the create
 * and bind callbacks, and setData replaces the data and redraws every row. Selection lives in a
 * private map keyed by section index and then position, toggled from each row's icon and exposed
 * through getSelectMap and the listener callback.
 */
package com.hd.zips.ui.record.fragments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hd.zips.databinding.DecompressListItemBinding
import com.hd.zips.databinding.FileItemGroupBinding
import com.hd.zips.ui.compress.infrastructure.DecompressItemEntity
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter

class RecordDecompressListAdapter :
    SectionedRecyclerViewAdapter<RecordDecompressListAdapter.HeadViewHolder, RecordDecompressListAdapter.ItemViewHolder, RecyclerView.ViewHolder>() {

    private var allTagList: List<DecompressRecordItemGroup> = ArrayList()
    /**
     * Returns the same list object the adapter renders, so callers can map a section index back to
     * its group.
     */
    fun getAllTagList() = allTagList
    private val selectMap: MutableMap<Int, MutableMap<Int, Boolean>> = mutableMapOf()
    /**
     * Hands out the mutable map itself, so changes made by callers show up the next time rows are
     * bound. Toggled-off rows stay in it with value false.
     */
    fun getSelectMap() = selectMap
    private var onBtnItemListener: OnBtnItemListener? = null

    interface OnBtnItemListener {
        fun onClickItem(file: DecompressItemEntity, v: View)
        /**
         * Typed as a read-only Map at the top level, but it receives the adapter's live map.
         */
        fun onCheckSelectClickItem(selectMap: Map<Int, MutableMap<Int, Boolean>>)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(allTagList: List<DecompressRecordItemGroup>) {
        this.allTagList = allTagList
        notifyDataSetChanged()
    }

    override fun getSectionCount(): Int {
        return allTagList.size
    }

    override fun getItemCountForSection(section: Int): Int {
        // Row count equals the group's fileList size, and section must be in range for allTagList.
        return allTagList[section].fileList.size
    }

    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): HeadViewHolder {
        val binding = FileItemGroupBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return HeadViewHolder(binding.root).also {
            it.binding = binding
        }
    }

    override fun onCreateSectionFooterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            DecompressListItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ItemViewHolder(binding.root).also {
            // Storing the binding lets onBindItemViewHolder cast it back to
            // DecompressListItemBinding without looking views up again.
            it.binding = binding
        }
    }

    override fun onBindSectionHeaderViewHolder(holder: HeadViewHolder, section: Int) {
        val binding: FileItemGroupBinding = holder.binding as FileItemGroupBinding
        val itemHistory = allTagList[section]
        binding.textName.text = itemHistory.createDate
        binding.textFileSize.text = itemHistory.childFileSize.toString() + "个文件"
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder, section: Int) {
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, section: Int, position: Int) {
        val historyTag = allTagList[section].fileList[position]
        val binding: DecompressListItemBinding = holder.binding as DecompressListItemBinding
        // Rows show the directory name rather than a file name, and unlike the compress list they
        // set no icon or size.
        binding.textName.text = historyTag.directoryName
        binding.textSuffix.text = historyTag.formatStr

        var isSelect = false
        if (selectMap.containsKey(section)) {
            // Short-circuit evaluation means get is reached only when the position key exists, so
            // the !! cannot hit null. For example, {1={0=false}} binds section 1 position 0 as
            // unselected.
            isSelect = selectMap[section]?.containsKey(position)!!
                    && selectMap[section]?.get(position)!!
        }
        binding.checkbox.isSelected = isSelect
        binding.textDate.text = historyTag.createTime
        binding.layoutItem.setOnClickListener {
            onBtnItemListener?.onClickItem(historyTag, it)
        }
        binding.layoutIcon.setOnClickListener {
            //切换选中状态
            if (!selectMap.containsKey(section))
                selectMap[section] = mutableMapOf()
            // An absent position starts as selected (true), and an existing one is negated, so two
            // taps leave an entry holding false rather than removing it.
            val flag = if (selectMap[section]!!.containsKey(position) == false)
                true
            else
                !selectMap[section]?.get(position)!!
            selectMap[section]?.put(
                position,
                flag
            )
            binding.checkbox.isSelected = flag
            // Called after the checkbox is updated, so the listener sees the map with this tap
            // already applied.
            onBtnItemListener?.onCheckSelectClickItem(selectMap)

        }
    }

    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewBinding? = null
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewBinding? = null
    }

    fun setOnBtnItemListener(onClickTagItemListener: OnBtnItemListener?) {
        // Click handlers look this field up when clicked, so replacing or nulling it also affects
        // rows that are already bound.
        this.onBtnItemListener = onClickTagItemListener
    }
}
