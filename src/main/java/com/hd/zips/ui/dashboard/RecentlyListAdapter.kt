/*
 * Feeds a sectioned RecyclerView in which each section is a RecentlyItemGroup, headed by its date
 * and file count, and each row is one RecentlyItem showing an icon chosen by file type, a name, a
 * size and a date. setData swaps in new groups and redraws everything. Row taps go to the
 * listener's onClickItem. Icon taps toggle a per-row flag in selectMap, keyed by section and then
 * position, and hand the whole map to onCheckSelectClickItem. setData leaves selectMap as it is,
 * so selections stay tied to section and position indices, not to items.
 */
package com.hd.zips.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hd.common.ext.show
import com.hd.common.utils.FileUtils
import com.hd.zips.R
import com.hd.zips.databinding.FileItemGroupBinding
import com.hd.zips.databinding.RecentlyListItemBinding
import com.hd.zips.manage.FileType
import com.hd.zips.ui.dashboard.infrastructure.RecentlyItem
import com.garrobex.glide.ImageLoader
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter

class RecentlyListAdapter :
    SectionedRecyclerViewAdapter<RecentlyListAdapter.HeadViewHolder, RecentlyListAdapter.ItemViewHolder, RecyclerView.ViewHolder>() {

    var allTagList: List<RecentlyItemGroup> = arrayListOf()
    private var onBtnItemListener: OnBtnItemListener? = null
    /**
     * Outer key is the section index and inner key the position within that section; a missing
     * entry reads as unselected.
     */
    val selectMap: MutableMap<Int, MutableMap<Int, Boolean>> = mutableMapOf()

    /**
     * Keeps the given list reference and rebinds all sections.
     */
    fun setData(allTagList: List<RecentlyItemGroup>) {
        this.allTagList = allTagList
        notifyDataSetChanged()
    }

    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    /**
     * One section per group; an empty list shows nothing.
     */
    override fun getSectionCount(): Int {
        return allTagList.size
    }

    override fun getItemCountForSection(section: Int): Int {
        return allTagList[section].fileList.size
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): HeadViewHolder {
        // Inflated with no parent, so the root's XML layout params are not kept.
        val binding = FileItemGroupBinding.inflate(LayoutInflater.from(parent.context), null, false)
        // The binding is stored on the holder so the bind methods can cast it back.
        return HeadViewHolder(binding.root).apply {
            this.binding = binding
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
            RecentlyListItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ItemViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    override fun onBindSectionHeaderViewHolder(holder: HeadViewHolder, section: Int) {
        val binding = holder.binding as FileItemGroupBinding
        val item = allTagList[section]
        binding.textName.text = item.createDate
        // Shows childFileSize followed by a fixed label.
        binding.textFileSize.text = "${item.childFileSize}个文件"
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {

    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, section: Int, position: Int) {
        val item = allTagList[section].fileList[position]
        val binding = holder.binding as RecentlyListItemBinding
        binding.textSuffix.show()
        // valueOf throws if the stored fileType is not a FileType name.
        val fileType = FileType.valueOf(item.fileType)
        // Audio and zip rows get fixed icons, image and video rows load a thumbnail from filePath
        // with a corner radius of 8, and work rows pick an icon by mimeType.
        when {
            fileType == FileType.audio -> binding.imageIcon.setImageResource(R.mipmap.ic_item_music)
            fileType == FileType.image -> ImageLoader.displayFilletImage(
                binding.imageIcon,
                item.filePath,
                8
            )
            fileType == FileType.video -> ImageLoader.displayFilletImage(
                binding.imageIcon,
                item.filePath,
                8
            )
            fileType == FileType.work -> {
                when {
                    // A null or empty mimeType gets the same word icon as any unlisted type.
                    item.mimeType == null || item.mimeType!!.isEmpty() -> {
                        binding.imageIcon.setImageResource(R.mipmap.ic_item_word)
                    }
                    item.mimeType.equals("application/octet-stream") -> {
                        binding.imageIcon.setImageResource(R.mipmap.ic_cad_item)
                    }
                    item.mimeType.equals("application/pdf") -> {
                        binding.imageIcon.setImageResource(R.mipmap.ic_pdf_item)
                    }
                    else -> binding.imageIcon.setImageResource(R.mipmap.ic_item_word)
                }
            }
            fileType == FileType.zip -> binding.imageIcon.setImageResource(R.mipmap.ic_cad_zip)
        }
        binding.textName.text = item.name
        binding.textSuffix.text = fileType.nameType
        // A section or position with no entry counts as unselected.
        val select: Boolean = selectMap[section]?.get(position) ?: false
        binding.checkbox.isSelected = select
        binding.textFileSize.text = FileUtils.getFormatSize(item.size)
        binding.textDate.text = item.createTime
        // The listener is read at tap time, so one set after binding still receives the click.
        binding.layoutItem.setOnClickListener {
            onBtnItemListener?.onClickItem(item, it)
        }

        // Toggles the selection of this item; an item not yet in the map becomes selected
        binding.layoutIcon.setOnClickListener {
            // For example, the first tap on section 1, position 3 creates that section's map and
            // stores true, a second tap finds true and stores false, and a third stores true
            // again.
            val result = if (!selectMap.containsKey(section)) {
                selectMap[section] = mutableMapOf()
                true
            }else{
                if (selectMap[section]?.containsKey(position) == true){
                    // Flips the stored flag.
                    selectMap[section]?.get(position) == false
                }else{
                    true
                }
            }
            // The inner map always exists here, because the first branch creates it when it is
            // missing.
            selectMap[section]?.put(position, result)
            binding.checkbox.isSelected = result

            // Passes the adapter's own map, so the listener sees all sections and any change it
            // makes affects later binds.
            onBtnItemListener?.onCheckSelectClickItem(selectMap)
        }
    }

    fun setOnBtnItemListener(onBtnItemListener: OnBtnItemListener?) {
        this.onBtnItemListener = onBtnItemListener
    }


    interface OnBtnItemListener {
        fun onClickItem(file: RecentlyItem, v: View)

        fun onCheckSelectClickItem(selectMap: MutableMap<Int, MutableMap<Int, Boolean>>)
    }


    /**
     * binding stays null until onCreateItemViewHolder sets it right after construction.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewBinding? = null
    }

    /**
     * Set by onCreateSectionHeaderViewHolder and cast back when the header is bound.
     */
    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewBinding? = null
    }
}
