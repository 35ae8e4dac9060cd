/*
 * Shows received files as dated sections in a sectioned RecyclerView, with one of three row
 * layouts picked by the FileType given at construction: video rows, image cells or generic file
 * rows. setData swaps in the group list and redraws everything, and the section and item counts
 * are read straight from that list. Each row's checkbox mirrors the shared SelectFileManage
 * selection. Tapping the icon area toggles that selection and notifies the listener, and tapping
 * the row in the video and generic layouts passes the FileItem to the listener.
 */
package com.hd.zips.ui.receive.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import coil.util.CoilUtils
import com.bumptech.glide.Glide
import com.hd.common.ext.gone
import com.hd.common.ext.show
import com.hd.common.utils.FileUtils
import com.hd.zips.R
import com.hd.zips.databinding.AppReceiveListItemBinding
import com.hd.zips.databinding.AppReceiveVideoListItemBinding
import com.hd.zips.databinding.CategoryImageListItemBinding
import com.hd.zips.databinding.FileItemGroupBinding
import com.hd.zips.manage.FileType
import com.hd.zips.ui.receive.SelectFileManage
import com.garrobex.glide.ImageLoader
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.formatShort
import me.zhanghai.android.files.file.getIconRes
import me.zhanghai.android.files.file.isApk
import me.zhanghai.android.files.file.isImage
import me.zhanghai.android.files.file.isPdf
import me.zhanghai.android.files.file.isVideo
import me.zhanghai.android.files.file.isWps
import me.zhanghai.android.files.filelist.isArchiveFile
import me.zhanghai.android.files.filelist.name

/**
 * appReceiveFileType is fixed for the adapter's lifetime, so every item holder gets the same
 * layout, and the binding casts in onBindItemViewHolder depend on that.
 */
class AllReceiveFileListAdapter(val appReceiveFileType: FileType) :
    SectionedRecyclerViewAdapter<AllReceiveFileListAdapter.HeadViewHolder, AllReceiveFileListAdapter.ItemViewHolder, RecyclerView.ViewHolder>() {
    /**
     * setData stores the passed reference instead of copying it, so later edits to that list
     * appear only after another notify call.
     */
    var allTagList: List<AllReceiveFileItemGroup> = mutableListOf()
    fun setData(allTagList: List<AllReceiveFileItemGroup>) {
        this.allTagList = allTagList
        // This is a full refresh with no diffing, so every visible row rebinds and requests its
        // thumbnail again.
        notifyDataSetChanged()
    }

    override fun getSectionCount(): Int {
        return allTagList.size
    }

    /**
     * Changing a group's fileList without a notify call leaves the counts the view holds out of
     * date.
     */
    override fun getItemCountForSection(section: Int): Int {
        return allTagList[section].fileList.size
    }

    /**
     * Every section has footers disabled, which is why footer creation returns null and the footer
     * bind is empty.
     */
    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    override fun onCreateSectionHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HeadViewHolder {
        // Inflating with a null parent means layout params on the XML root are not applied to the
        // header view.
        val binding = FileItemGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            null,
            false
        )
        return HeadViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    override fun onCreateSectionFooterViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        // The layout depends only on the adapter's FileType and not on viewType. Image uses the
        // category image cell, video uses the video row, and every other type uses the generic
        // row.
        if (appReceiveFileType == FileType.video) {
            val binding = AppReceiveVideoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                null,
                false
            )
            return ItemViewHolder(binding.root).apply {
                this.binding = binding
            }

        } else if (appReceiveFileType == FileType.image) {
            val binding = CategoryImageListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                null,
                false
            )
            return ItemViewHolder(binding.root).apply {
                this.binding = binding
            }
        } else {
            val binding = AppReceiveListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                null,
                false
            )
            return ItemViewHolder(binding.root).apply {
                this.binding = binding
            }

        }
    }

    override fun onBindSectionHeaderViewHolder(
        holder: HeadViewHolder,
        section: Int,
    ) {
        // The cast works because onCreateSectionHeaderViewHolder always stores a
        // FileItemGroupBinding.
        val binding = holder.binding as FileItemGroupBinding
        val fileItemTag = allTagList[section]
        binding.textName.setText(fileItemTag.createDate)
        // Shows the count followed by the files unit, so a childFileSize of 12 gives 12个文件.
        binding.textFileSize.setText("${fileItemTag.childFileSize}个文件")

    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {

    }

    override fun onBindItemViewHolder(
        holder: ItemViewHolder,
        section: Int,
        position: Int,
    ) {
        // position is the index within the section, so it indexes that group's fileList directly.
        val fileItem = allTagList[section].fileList[position]
        val fileAttributes = fileItem.attributes
        val fileItemPath = fileItem.path
        // The branch tests the same FileType as onCreateItemViewHolder, so each cast matches the
        // binding created there.
        if (appReceiveFileType == FileType.video) {
            val binding = holder.binding as AppReceiveVideoListItemBinding;
            val filetime = fileAttributes.lastModifiedTime().toInstant()
            val lastTime =
                filetime.formatShort(application)
            binding.textName.setText(fileItem.name)
            binding.textFileSize.setText(FileUtils.getFormatSize(fileAttributes.size()))
            binding.textDate.setText(lastTime)
            //加载图片
            ImageLoader.displayFilletImage(
                binding.imageIcon,
                fileItem.path.toString(),
                16
            )

            // The checkbox state is read again from the shared selection on every bind, because a
            // recycled holder still shows the previous row's state.
            binding.checkbox.isSelected =
                SelectFileManage.inst.isSelect(fileItemPath.toString())

            // A selected path is removed and its checkbox cleared; otherwise the path is added and
            // the checkbox set. The view is updated directly without a rebind, and the listener is
            // notified after the change. The listener is read at click time, so it may be set
            // after binding.
            binding.layoutIcon.setOnClickListener { v ->
                if (SelectFileManage.inst.isSelect(fileItemPath.toString())) {
                    binding.checkbox.isSelected = false
                    SelectFileManage.inst.removeSelect(fileItemPath.toString())
                } else {
                    binding.checkbox.isSelected = true
                    SelectFileManage.inst.addSelect(fileItemPath.toString())
                }
                onBtnItemListener?.onCheckSelectClickItem()
            }
            binding.layoutItem.setOnClickListener { v ->
                onBtnItemListener?.onClickItem(
                    fileItem,
                    v
                )
            }

        } else if (appReceiveFileType == FileType.image) {

            // Image cells show only the rounded thumbnail and checkbox, and they get no row click,
            // only the icon toggle.
            val binding = holder.binding as CategoryImageListItemBinding;
            //加载图片
            ImageLoader.displayFilletImage(
                binding.imageIcon,
                fileItem.path.toString(),
                16
            )
            binding.checkbox.isSelected =
                SelectFileManage.inst.isSelect(fileItemPath.toString())
            binding.layoutIcon.setOnClickListener { v ->
                if (SelectFileManage.inst.isSelect(fileItemPath.toString())) {
                    binding.checkbox.isSelected = false
                    SelectFileManage.inst.removeSelect(fileItemPath.toString())
                } else {
                    binding.checkbox.isSelected = true
                    SelectFileManage.inst.addSelect(fileItemPath.toString())
                }
                onBtnItemListener?.onCheckSelectClickItem()

            }

        } else {
            val binding = holder.binding as AppReceiveListItemBinding;
            val filetime = fileAttributes.lastModifiedTime().toInstant()
            val lastTime =
                filetime.formatShort(application)
            binding.textName.setText(fileItem.name)
            binding.textFileSize.setText(FileUtils.getFormatSize(fileAttributes.size()))
            binding.textDate.setText(lastTime)

            // The icon is chosen in this order: images and videos get a rounded thumbnail in
            // imageIcon, apks get a Coil-loaded image in thumbnailImage, pdf and WPS files get
            // fixed icons, and anything else gets an archive or mime-type icon.
            if (fileItem.mimeType.isImage()) {
                binding.imageIcon.show()
                binding.thumbnailImage.gone()
                //加载图片
                ImageLoader.displayFilletImage(
                    binding.imageIcon,
                    fileItem.path.toString(),
                    16
                )

            } else if (fileItem.mimeType.isVideo()) {
                binding.imageIcon.show()
                binding.thumbnailImage.gone()
                //加载图片
                ImageLoader.displayFilletImage(
                    binding.imageIcon,
                    fileItem.path.toString(),
                    16
                )
            } else if (fileItem.mimeType.isApk()) {
                binding.imageIcon.gone()
                binding.thumbnailImage.show()
                binding.thumbnailImage.apply {
                    // Cancels any Coil request still tied to this recycled view and blanks it
                    // before the new load starts.
                    CoilUtils.dispose(this)
                    setImageDrawable(null)
                    // The data is the path paired with its attributes, so Coil can load it only
                    // through a fetcher or mapper that handles that pair.
                    val request = ImageRequest.Builder(context)
                        .data(fileItemPath to fileAttributes)
                        .target(this)
                        .apply {
                            // All of the callbacks are empty, so a failed load leaves the view
                            // blank.
                            listener(object : ImageRequest.Listener {
                                override fun onStart(request: ImageRequest) {
                                }

                                override fun onCancel(request: ImageRequest) {
                                }

                                override fun onError(request: ImageRequest, result: ErrorResult) {
                                }

                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult,
                                ) {
                                }
                            })
                        }
                        .transformations(RoundedCornersTransformation(15f))
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
            } else if (fileItem.mimeType.isPdf()) {
                binding.imageIcon.gone()
                binding.thumbnailImage.show()
                binding.thumbnailImage.setImageResource(R.mipmap.ic_pdf_item)
            } else if (fileItem.mimeType.isWps()) {
                binding.imageIcon.gone()
                binding.thumbnailImage.show()
                binding.thumbnailImage.setImageResource(R.mipmap.ic_item_word)
            } else {
                binding.imageIcon.show()
                binding.thumbnailImage.gone()
                // A thumbnail still loading for the row's former image or video would land on
                // this icon.
                Glide.with(binding.imageIcon).clear(binding.imageIcon)
                // Archives are checked before the mime-type lookup so that they get the dedicated
                // zip icon.
                if (fileItem.isArchiveFile()) {
                    binding.imageIcon.setImageResource(R.mipmap.ic_cad_zip)
                } else {
                    binding.imageIcon.setImageResource(fileItem.mimeType.getIconRes())
                }
            }
            binding.checkbox.isSelected =
                SelectFileManage.inst.isSelect(fileItemPath.toString())

            binding.layoutItem.setOnClickListener { v ->
                onBtnItemListener?.onClickItem(
                    fileItem,
                    v
                )
            }
            binding.layoutIcon.setOnClickListener { v ->
                if (SelectFileManage.inst.isSelect(fileItemPath.toString())) {
                    binding.checkbox.isSelected = false
                    SelectFileManage.inst.removeSelect(fileItemPath.toString())
                } else {
                    binding.checkbox.isSelected = true
                    SelectFileManage.inst.addSelect(fileItemPath.toString())
                }
                onBtnItemListener?.onCheckSelectClickItem()
            }
        }
    }

    /**
     * The create methods assign binding right after construction, and the bind methods cast it
     * without a null check.
     */
    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewBinding? = null
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ViewBinding? = null
    }

    /**
     * These are the host callbacks: onClickItem for row taps and onCheckSelectClickItem after each
     * selection toggle.
     */
    interface OnBtnItemListener {
        fun onClickItem(
            item: FileItem,
            v: View,
        )

        fun onCheckSelectClickItem()
    }

    /**
     * This stays null until set, and every click handler calls it with a safe call, so earlier
     * clicks only change the selection.
     */
    private var onBtnItemListener: OnBtnItemListener? = null
    fun setOnBtnItemListener(onBtnItemListener: OnBtnItemListener?) {
        this.onBtnItemListener = onBtnItemListener
    }


}
