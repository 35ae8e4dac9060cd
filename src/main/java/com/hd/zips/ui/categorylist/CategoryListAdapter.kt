/*
 * Shows files grouped into sections in a RecyclerView: one header row per FileItemGroup, followed
 * by that group's files, with a selection checkbox on each file row. The fixed mFileType picks one
 * row layout for the whole list. Audio and video use the video row, image uses the image tile, and
 * every other type uses the generic row. onBindItemViewHolder casts holder.binding using the same
 * test, so creation and binding stay in step. Nothing shows until setData supplies the groups. Row
 * taps are forwarded to OnBtnItemListener, and each checkbox toggle changes selectMap in place
 * before the same live map is passed to onCheckSelectClickItem.
 */
package com.hd.zips.ui.categorylist

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hd.common.utils.FileUtils
import com.hd.zips.R
import com.hd.zips.databinding.CategoryImageListItemBinding
import com.hd.zips.databinding.CategoryOtherListItemBinding
import com.hd.zips.databinding.FileItemGroupBinding
import com.hd.zips.databinding.VideoFileListItemBinding
import com.hd.zips.manage.FileItem
import com.hd.zips.manage.FileItemGroup
import com.hd.zips.manage.FileType
import com.garrobex.glide.ImageLoader
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter

/**
 * The sectioned base adapter turns sections and per-section item counts into flat list positions.
 * Headers use HeadViewHolder, files use ItemViewHolder, and the footer type is plain
 * RecyclerView.ViewHolder.
 */
class CategoryListAdapter(val mFileType: FileType) :
    SectionedRecyclerViewAdapter<CategoryListAdapter.HeadViewHolder, CategoryListAdapter.ItemViewHolder, RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so every count is zero until setData runs.
     */
    private var allTagList: List<FileItemGroup> = ArrayList()
    /**
     * Returns the list reference the adapter is currently drawing from, not a copy.
     */
    fun getAllTagList() = allTagList
    /**
     * Every tap handler checks this for null, so taps made before setOnBtnItemListener, or after
     * it is set to null, do nothing.
     */
    private var onBtnItemListener: OnBtnItemListener? = null

    // section -> (position in section -> selected)
    private val selectMap: MutableMap<Int, MutableMap<Int, Boolean>> = LinkedHashMap()
    /**
     * Hands out the live map, so a caller's reads and edits act directly on the adapter's
     * selection state. Checkboxes on screen only change once rows are bound again.
     */
    fun getSelectMap() = selectMap

    /**
     * onClickItem fires for a tap on the row body and onClickMenu for the menu button.
     * onCheckSelectClickItem fires after every checkbox toggle and receives the whole selection
     * map.
     */
    interface OnBtnItemListener {
        fun onClickItem(file: FileItem, v: View)
        fun onClickMenu(file: FileItem, v: View)
        fun onCheckSelectClickItem(selectMap: Map<Int, MutableMap<Int, Boolean>>)
    }

    /**
     * Keeps the given list as-is and rebinds every row. selectMap is keyed by section and position
     * index and is left unchanged here.
     */
    fun setData(allTagList: List<FileItemGroup>) {
        this.allTagList = allTagList
        notifyDataSetChanged()
    }

    override fun getSectionCount(): Int {
        return allTagList.size
    }

    /**
     * section must lie in 0 until getSectionCount(), or the list lookup throws.
     */
    override fun getItemCountForSection(section: Int): Int {
        return allTagList[section].fileList.size
    }

    /**
     * Returns false for every section, so no section gets a footer row.
     */
    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    /**
     * The binding is stored on the holder so the bind methods can reach its views by casting
     * holder.binding.
     */
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): HeadViewHolder {
        val binding = FileItemGroupBinding.inflate(LayoutInflater.from(parent.context), null, false)
        val holder = HeadViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onCreateSectionFooterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * The three branches here must match the casts in onBindItemViewHolder, or the cast there
     * throws ClassCastException.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (mFileType == FileType.audio || mFileType == FileType.video) {
            val binding = VideoFileListItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
            val holder = ItemViewHolder(binding.root)
            holder.binding = binding
            return holder
        }else if (mFileType == FileType.image){
            val binding = CategoryImageListItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
            val holder = ItemViewHolder(binding.root)
            holder.binding = binding
            return holder
        } else {
            val binding = CategoryOtherListItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
            val holder = ItemViewHolder(binding.root)
            holder.binding = binding
            return holder
        }
    }

    /**
     * The header shows the group's createDate and a count taken from childFileSize followed by a
     * fixed suffix. For example, childFileSize 12 gives "12个文件".
     */
    override fun onBindSectionHeaderViewHolder(holder: HeadViewHolder, section: Int) {
        val binding = holder.binding as FileItemGroupBinding
        val group = allTagList[section]
        binding.textName.text = group.createDate
        binding.textFileSize.text = group.childFileSize.toString() + "个文件"
    }


    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder, section: Int) {
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(holder: ItemViewHolder, section: Int, relativePosition: Int) {
        val item: FileItem = allTagList[section].fileList[relativePosition]
        if (mFileType != FileType.audio && mFileType != FileType.video) {
            if(mFileType == FileType.image){
                val binding = holder.binding as CategoryImageListItemBinding
                // Loads the image at item.path into the icon with corner value 8.
                ImageLoader.displayFilletImage(binding.imageIcon, item.path, 8)

                // A missing section map, a missing position and a stored false all read as
                // unselected; only a stored true selects the row. This is recomputed on every bind
                // because recycled holders would otherwise keep the previous row's checkbox state.
                val isSelect = if (selectMap.containsKey(section)) selectMap[section]?.containsKey(relativePosition) == true && selectMap[section]!![relativePosition] == true else false
                binding.checkbox.isSelected = isSelect

                // Tapping the icon area flips selection. For section 2, position 3, the first tap
                // leaves selectMap as {2={3=true}} and the second as {2={3=false}}. Unselecting
                // keeps the entry with false rather than removing it.
                binding.layoutIcon.setOnClickListener {
                    if (!selectMap.containsKey(section)) {
                        val map: MutableMap<Int, Boolean> = LinkedHashMap()
                        selectMap[section] = map
                    }
                    var checkSub = if (selectMap[section]?.containsKey(relativePosition) == true) selectMap[section]!![relativePosition] == true else false
                    checkSub = !checkSub
                    // The inner map was created just above if it was absent, so this put always
                    // runs.
                    selectMap[section]?.put(relativePosition, checkSub)
                    binding.checkbox.isSelected = checkSub
                    // The listener receives the adapter's own map, not a snapshot.
                    onBtnItemListener?.onCheckSelectClickItem(selectMap)
                }
            }
            else {
                // Generic row with a name, icon, size, date, checkbox and menu button.
                val binding = holder.binding as CategoryOtherListItemBinding
                if (mFileType == FileType.apk) {
                    // For apk files, appInfoArray must hold the label at index 1 and a Drawable at
                    // index 0; anything else at index 0 makes the cast throw ClassCastException.
                    binding.textName.text = item.appInfoArray[1].toString()
                    binding.imageIcon.setImageDrawable(item.appInfoArray[0] as Drawable)
                } else if (mFileType == FileType.audio) {
                    binding.textName.text = item.name
                    binding.imageIcon.setImageResource(R.mipmap.music_cover)
                } else if (mFileType == FileType.image) {
                    binding.textName.text = item.name
                    binding.imageIcon.setImageResource(R.mipmap.ic_item_audio)
                } else if (mFileType == FileType.video) {
                    binding.textName.text = item.name
                    ImageLoader.displayFilletImage(binding.imageIcon, item.path, 8)
                } else if (mFileType == FileType.work) {
                    binding.textName.text = item.name
                    // For work files, a null or empty mimeType shows the word icon.
                    // "application/octet-stream" shows the CAD icon, "application/pdf" shows the
                    // PDF icon, and any other type falls back to the word icon.
                    if (item.mimeType.isNullOrEmpty()){
                        binding.imageIcon.setImageResource(R.mipmap.ic_item_word)
                    }else{
                        if (item.mimeType == "application/octet-stream") {
                            binding.imageIcon.setImageResource(R.mipmap.ic_cad_item)
                        } else if (item.mimeType == "application/pdf") {
                            binding.imageIcon.setImageResource(R.mipmap.ic_pdf_item)
                        } else {
                            binding.imageIcon.setImageResource(R.mipmap.ic_item_word)
                        }
                    }
                } else if (mFileType == FileType.zip) {
                    binding.imageIcon.setImageResource(R.mipmap.ic_cad_zip)
                    binding.textName.text = item.name
                }


                // Same selection rule as the image tile, applied on every bind so a recycled
                // holder shows this row's state.
                val isSelect = if (selectMap.containsKey(section)) selectMap[section]?.containsKey(relativePosition) == true && selectMap[section]!![relativePosition] == true else false
                binding.checkbox.isSelected = isSelect

                // The byte count in fileLength is formatted for display by
                // FileUtils.getFormatSize.
                binding.textFileSize.text = FileUtils.getFormatSize(item.fileLength)
                binding.textDate.text = item.dateTime

                // The lambda captures this bind's item. Rebinding a recycled holder replaces the
                // listener, so a tap always reports the file currently shown.
                binding.layoutItem.setOnClickListener { v ->
                    if (onBtnItemListener != null) onBtnItemListener!!.onClickItem(
                        item,
                        v
                    )
                }

                // section and relativePosition are captured at bind time, so the toggle writes to
                // the entry for the row as it was bound.
                binding.layoutIcon.setOnClickListener {
                    if (!selectMap.containsKey(section)) {
                        val map: MutableMap<Int, Boolean> = LinkedHashMap()
                        selectMap[section] = map
                    }
                    var checkSub = if (selectMap[section]?.containsKey(relativePosition) == true) selectMap[section]!![relativePosition] == true else false
                    checkSub = !checkSub
                    selectMap[section]?.put(relativePosition, checkSub)

                    binding.checkbox.isSelected = checkSub
                    onBtnItemListener?.onCheckSelectClickItem(selectMap)
                }


                binding.menuButton.setOnClickListener { v ->
                    if (onBtnItemListener != null) onBtnItemListener!!.onClickMenu(
                        item,
                        v
                    )
                }
            }
        } else {
            // Audio and video rows also show item.duration, formatted by FileUtils.generateTime.
            val binding = holder.binding as VideoFileListItemBinding
            binding.textDuration.text = FileUtils.generateTime(item.duration)

            if (mFileType == FileType.apk) {
                binding.textName.text = item.appInfoArray[1].toString()
                binding.imageIcon.setImageDrawable(item.appInfoArray[0] as Drawable)
            } else if (mFileType == FileType.audio) {
                binding.textName.text = item.name
                binding.imageIcon.setImageResource(R.mipmap.music_cover)
            } else if (mFileType == FileType.image) {
                binding.textName.text = item.name
                binding.imageIcon.setImageResource(R.mipmap.ic_item_audio)
            } else if (mFileType == FileType.video) {
                binding.textName.text = item.name
                ImageLoader.displayFilletImage(binding.imageIcon, item.path, 8)
            } else if (mFileType == FileType.work) {
                binding.textName.text = item.name
                if (item.mimeType.isNullOrEmpty()){
                    binding.imageIcon.setImageResource(R.mipmap.ic_item_word)
                }else{
                    if (item.mimeType == "application/octet-stream") {
                        binding.imageIcon.setImageResource(R.mipmap.ic_cad_item)
                    } else if (item.mimeType == "application/pdf") {
                        binding.imageIcon.setImageResource(R.mipmap.ic_pdf_item)
                    } else {
                        binding.imageIcon.setImageResource(R.mipmap.ic_item_word)
                    }
                }
            } else if (mFileType == FileType.zip) {
                binding.imageIcon.setImageResource(R.mipmap.ic_cad_zip)
                binding.textName.text = item.name
            }


            // Same selection rule as the other rows, reset on every bind.
            val isSelect = if (selectMap.containsKey(section)) selectMap[section]?.containsKey(relativePosition) == true && selectMap[section]!![relativePosition] == true else false
            binding.checkbox.isSelected = isSelect

            // Size and date are filled the same way as in the generic row.
            binding.textFileSize.text = FileUtils.getFormatSize(item.fileLength)
            binding.textDate.text = item.dateTime

            binding.layoutItem.setOnClickListener { v ->
                if (onBtnItemListener != null) onBtnItemListener!!.onClickItem(
                    item,
                    v
                )
            }

            // Same toggle as the other rows: a missing entry counts as unselected, each tap
            // inverts it, then the whole map goes to the listener.
            binding.layoutIcon.setOnClickListener {
                if (!selectMap.containsKey(section)) {
                    val map: MutableMap<Int, Boolean> = LinkedHashMap()
                    selectMap[section] = map
                }
                var checkSub = if (selectMap[section]?.containsKey(relativePosition) == true) selectMap[section]!![relativePosition] == true else false
                checkSub = !checkSub
                selectMap[section]?.put(relativePosition, checkSub)

                binding.checkbox.isSelected = checkSub
                onBtnItemListener?.onCheckSelectClickItem(selectMap)
            }

            binding.layoutItem.setOnClickListener { v ->
                if (onBtnItemListener != null) onBtnItemListener!!.onClickItem(
                    item,
                    v
                )
            }

            // The menu button reports the bound item together with the tapped view.
            binding.menuButton.setOnClickListener { v ->
                if (onBtnItemListener != null) onBtnItemListener!!.onClickMenu(
                    item,
                    v
                )
            }
        }
    }


    /**
     * Passing null removes the listener, after which every tap handler skips its callback.
     */
    fun setOnBtnItemListener(onBtnItemListener: OnBtnItemListener?) {
        this.onBtnItemListener = onBtnItemListener
    }




    /**
     * binding is null until onCreateSectionHeaderViewHolder sets it, and the header bind casts it
     * to FileItemGroupBinding.
     */
    class HeadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ViewBinding? = null
    }

    /**
     * binding is set in onCreateItemViewHolder to one of three binding types chosen by mFileType,
     * and the item bind casts it back to that type.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ViewBinding? = null
    }

}
