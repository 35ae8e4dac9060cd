/*
 * Feeds a sectioned RecyclerView where each CompressRecordItemGroup becomes one header row,
 * showing its creation date and file count, followed by one row per entry in its fileList, with no
 * footers. The library calls getSectionCount and getItemCountForSection to lay out rows, then the
 * create and bind callbacks. setData swaps the whole list and redraws everything. Checkbox taps
 * read and write the shared selectMap, keyed by section index and then position, and each toggle
 * hands that same map to the registered OnBtnItemListener.
 */
package com.hd.zips.ui.record.fragments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hd.common.ext.show
import com.hd.common.utils.FileUtils
import com.hd.zips.R
import com.hd.zips.databinding.AppReceiveListItemBinding
import com.hd.zips.databinding.FileItemGroupBinding
import com.hd.zips.ui.compress.infrastructure.CompressItemEntity
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter

class RecordCompressListAdapter :
    SectionedRecyclerViewAdapter<RecordCompressListAdapter.HeadViewHolder, RecordCompressListAdapter.ItemViewHolder, RecyclerView.ViewHolder>() {

    var allTagList: List<CompressRecordItemGroup> = ArrayList()
    /**
     * Selection state keyed by section index, then position inside the section. A missing key
     * means unselected, and a row toggled off keeps its entry with value false, so readers must
     * check the values, not just the keys. setData does not touch this map, so entries follow
     * indices rather than items.
     */
    val selectMap: MutableMap<Int, MutableMap<Int, Boolean>> = mutableMapOf()
    private var onBtnItemListener: OnBtnItemListener? = null

    interface OnBtnItemListener {
        fun onClickItem(file: CompressItemEntity, v: View)
        fun onCheckSelectClickItem(selectMap: MutableMap<Int, MutableMap<Int, Boolean>>)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(allTagList: List<CompressRecordItemGroup>) {
        this.allTagList = allTagList
        notifyDataSetChanged()
    }

    override fun getSectionCount(): Int {
        return allTagList.size
    }

    /**
     * A section's row count is the size of its fileList, and section must be below getSectionCount
     * or the list lookup throws.
     */
    override fun getItemCountForSection(section: Int): Int {
        return allTagList[section].fileList.size
    }

    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): HeadViewHolder {
        val binding = FileItemGroupBinding.inflate(LayoutInflater.from(parent.context), null, false)
        // The binding is kept on the holder so that the bind callback can cast it back to
        // FileItemGroupBinding.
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
        val binding = AppReceiveListItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ItemViewHolder(binding.root).also {
            it.binding = binding
        }
    }

    override fun onBindSectionHeaderViewHolder(holder: HeadViewHolder, section: Int) {
        val binding: FileItemGroupBinding = holder.binding as FileItemGroupBinding
        val itemHistory = allTagList[section]
        binding.textName.text = itemHistory.createDate
        // childFileSize is shown as the count, not fileList.size, so the two can differ if the
        // group data disagrees.
        binding.textFileSize.text = itemHistory.childFileSize.toString() + "个文件"
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder, section: Int) {
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, section: Int, position: Int) {
        val historyTag = allTagList[section].fileList[position]
        val binding: AppReceiveListItemBinding = holder.binding as AppReceiveListItemBinding

        binding.imageIcon.setImageResource(R.mipmap.ic_cad_zip)
        binding.textName.text = historyTag.name
        binding.textSuffix.show()
        binding.textSuffix.text = historyTag.formatStr

        var isSelect = false
        if (selectMap.containsKey(section)) {
            // The && short-circuits, so get runs only once the position key is known to exist,
            // which keeps the !! from meeting null. For example, with {0={2=true}}, section 0
            // position 2 binds as selected and position 3 as not.
            isSelect = selectMap[section]?.containsKey(position)!!
                    && selectMap[section]?.get(position)!!
        }
        binding.checkbox.isSelected = isSelect
        binding.textFileSize.text = FileUtils.getFormatSize(historyTag.size)
        binding.textDate.text = historyTag.createTime
        // Tapping the row body reports the entry to the listener, while the icon area below
        // toggles selection instead.
        binding.layoutItem.setOnClickListener {
            onBtnItemListener?.onClickItem(historyTag, it)
        }
        binding.layoutIcon.setOnClickListener {
            //切换选中状态
            if (!selectMap.containsKey(section))
                selectMap[section] = mutableMapOf()
            // The first tap on a position never seen before selects it, and later taps flip the
            // stored value: true, then false, then true.
            val flag = if (selectMap[section]!!.containsKey(position) == false)
                true
            else
                !selectMap[section]?.get(position)!!
            selectMap[section]?.put(
                position,
                flag
            )
            binding.checkbox.isSelected = flag
            // The live map is passed, not a copy, so the listener sees and can change the
            // adapter's own state.
            onBtnItemListener?.onCheckSelectClickItem(selectMap)
        }
    }

    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewBinding? = null
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewBinding? = null
    }

    /**
     * Passing null stops callbacks. The click lambdas read this field when clicked, so rows bound
     * earlier also use the new listener.
     */
    fun setOnBtnItemListener(onClickTagItemListener: OnBtnItemListener?) {
        this.onBtnItemListener = onClickTagItemListener
    }
}
