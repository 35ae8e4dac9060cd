/*
 * Binds FileItem entries into list rows that show an icon, name, encryption badge, date and size,
 * a selection checkbox, a menu button and an asynchronously loaded thumbnail. Selection lives in
 * selectMap keyed by adapter position: a position is marked selected the first time it binds, and
 * tapping the icon area flips it. Thumbnails load through Coil, and the type icon is hidden only
 * after one succeeds. The menu button passes the row's view and item to onMenuListener.
 */
package com.hd.zips.ui.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.util.CoilUtils
import com.hd.common.adapter.BaseAdapter
import com.hd.common.adapter.ViewHolder
import com.hd.common.ext.gone
import com.hd.common.ext.show
import com.hd.zips.databinding.ZipPreviewItemBinding
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.fileSize
import me.zhanghai.android.files.file.formatShort
import me.zhanghai.android.files.file.iconRes
import me.zhanghai.android.files.file.isApk
import me.zhanghai.android.files.filelist.name
import me.zhanghai.android.files.filelist.supportsThumbnail
import me.zhanghai.android.files.provider.common.isEncrypted

class ZipPreviewAdapter : BaseAdapter<FileItem>() {


    /**
     * Maps position to selected state. Because the keys are positions rather than files, the state
     * follows a row index.
     */
    val selectMap: MutableMap<Int, Boolean> = LinkedHashMap()

    /**设置操作监听**/
    var onMenuListener: OnMenuListener? = null

    /**
     * Receives the tapped menu button view and the FileItem of that row.
     */
    interface OnMenuListener {
        fun moreMenu(v: View, fileItem: FileItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ZipPreviewItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding.root).apply {
            setBinding(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.binding as ZipPreviewItemBinding).run {
            val fileItem = mData[position]
            val path = fileItem.path
            val attributes = fileItem.attributes
            val isDirectory =
                fileItem.attributes.isDirectory()
            val supportsThumbnail = fileItem.supportsThumbnail
            // APKs that support thumbnails are treated apart: their thumbnail view is hidden
            // below, so they keep the type icon.
            val isApkThumbnail = (supportsThumbnail
                    && fileItem.mimeType.isApk)
            val iconRes = fileItem.mimeType.iconRes
            // Reset on every bind, because a recycled row may have had its icon hidden by an
            // earlier successful thumbnail.
            imageIcon.visibility = View.VISIBLE
            imageIcon.setImageResource(iconRes)
            textName.text = fileItem.name
            // The badge is decided by the attributes without following links, so a symbolic link's
            // own attributes are checked.
            if (fileItem.attributesNoFollowLinks.isEncrypted()) {
                badgeEncryptedImage.show()
            } else {
                badgeEncryptedImage.gone()
            }
            // Directories show no date or size, so the whole date/size group is hidden for them.
            if (!isDirectory) {
                textDate.let {
                    it.setText(
                        attributes.lastModifiedTime()
                            .toInstant().formatShort(it.context)
                    )
                }
                textFileSize.text = attributes.fileSize.formatHumanReadable(textDate.context)
                linearDateOrSize.show()
            } else {
                linearDateOrSize.gone()
            }
            // The first bind of a position stores true, so every row starts out selected until it
            // is tapped.
            if (!selectMap.containsKey(position)) {
                selectMap[position] = true
            }
            // The state is shown through isSelected, not a checked state.
            checkbox.isSelected = selectMap[position]!!
            thumbnailImage.run {
                // Cancels any request still aimed at this recycled view and clears its image, so a
                // late result from a previous row cannot appear here.
                CoilUtils.dispose(this)
                setImageDrawable(null)
                visibility =
                    if (supportsThumbnail && !isApkThumbnail) View.VISIBLE else View.GONE
                val loader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(path to attributes)
                    .target(this)
                    .listener(object : ImageRequest.Listener {

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                        }

                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            // The file-type icon stays visible until a thumbnail actually loads,
                            // so failures keep the icon; a row whose thumbnail view is hidden keeps
                            // it too.
                            if (thumbnailImage.visibility == View.VISIBLE) {
                                imageIcon.visibility = View.GONE
                            }
                        }
                    })
                    .build()
                loader.enqueue(request)
            }
            // Flips selection for this position, for example from true to false. A position with
            // no entry becomes true.
            layoutIcon.setOnClickListener {
                if (!selectMap.containsKey(position)) {
                    selectMap[position] = true
                } else {
                    if (selectMap.containsKey(position)) selectMap[position] =
                        !selectMap[position]!!
                }
                checkbox.isSelected = selectMap[position]!!
            }
            // Taps do nothing while no listener is set.
            menuButton.setOnClickListener {
                if (onMenuListener != null) {
                    onMenuListener!!.moreMenu(it, fileItem)
                }
            }
        }
    }

}
