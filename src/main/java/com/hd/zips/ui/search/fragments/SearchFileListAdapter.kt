/*
 * Binds search results, grouped into dated sections, into a sectioned RecyclerView list whose row
 * layout is chosen once from the file type given at construction: video rows, image tiles or
 * generic file rows. setData supplies the groups, and searchText supplies the query that is
 * highlighted in generic rows on the next bind. Selection state lives in the shared
 * SelectFileManage instance, keyed by path string, rather than in the adapter. Icon taps toggle
 * that selection, row taps forward the file, and both report to an optional OnBtnItemListener.
 */
package com.hd.zips.ui.search.fragments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.dispose
import coil.load
import coil.transform.RoundedCornersTransformation
import com.hd.common.R
import com.hd.common.ext.gone
import com.hd.common.ext.setTextSpannableColor
import com.hd.common.ext.show
import com.hd.common.utils.FileUtils
import com.hd.zips.databinding.AppReceiveListItemBinding
import com.hd.zips.databinding.AppReceiveVideoListItemBinding
import com.hd.zips.databinding.CategoryImageListItemBinding
import com.hd.zips.databinding.FileItemGroupBinding
import com.hd.zips.manage.FileType
import com.hd.zips.ui.receive.SelectFileManage
import com.hd.zips.ui.receive.all.AllReceiveFileItemGroup
import com.garrobex.glide.ImageLoader
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.FileItem
import me.zhanghai.android.files.file.formatShort
import me.zhanghai.android.files.file.iconRes
import me.zhanghai.android.files.file.isApk
import me.zhanghai.android.files.file.isImage
import me.zhanghai.android.files.file.isPdf
import me.zhanghai.android.files.file.isVideo
import me.zhanghai.android.files.filelist.isArchiveFile
import me.zhanghai.android.files.filelist.name

/**
 * appReceiveFileType is a val, so onCreateItemViewHolder and onBindItemViewHolder always take the
 * same branch, and the binding casts in bind match what was inflated.
 */
class SearchFileListAdapter(val appReceiveFileType: FileType) :
	SectionedRecyclerViewAdapter<SearchFileListAdapter.HeadViewHolder, SearchFileListAdapter.ItemViewHolder, RecyclerView.ViewHolder>() {

	/**
	 * Stays null until setOnBtnItemListener is called; every call goes through ?. so taps before
	 * that reach no one.
	 */
	private var onBtnItemListener: OnBtnItemListener? = null
	/**
	 * Used only by the generic-file branch; searchText does not notify, so a new query shows only
	 * on rows bound afterwards, for example after setData.
	 */
	private var textSearch = ""

	class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		/**
		 * Kept as the base ViewBinding type and cast back to the concrete binding in the matching
		 * bind method.
		 */
		var binding: ViewBinding? = null
	}

	class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var binding: ViewBinding? = null
	}

	fun searchText(textSearch: String) {
		this.textSearch = textSearch
	}

	/**
	 * Each group is one section: the header comes from createDate and childFileSize, and the rows
	 * come from fileList.
	 */
	var allTagList: List<AllReceiveFileItemGroup> = arrayListOf()

	@SuppressLint("NotifyDataSetChanged")
	fun setData(allTagList: List<AllReceiveFileItemGroup>) {
		this.allTagList = allTagList
		// The whole list is rebound, so every header and row reflects the new groups and the
		// current textSearch.
		notifyDataSetChanged()
	}

	override fun getSectionCount(): Int {
		return allTagList.size
	}

	override fun getItemCountForSection(section: Int): Int {
		return allTagList[section].fileList.size
	}

	/**
	 * No section has a footer, which is why the footer factory returns null and the footer bind
	 * does nothing.
	 */
	override fun hasFooterInSection(section: Int): Boolean {
		return false
	}

	override fun onCreateSectionHeaderViewHolder(
		parent: ViewGroup,
		viewType: Int
	): HeadViewHolder {
		val binding = FileItemGroupBinding.inflate(
			LayoutInflater.from(parent.context),
			null,
			false
		)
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
		if (appReceiveFileType == FileType.video) {
			val binding = AppReceiveVideoListItemBinding.inflate(
				LayoutInflater.from(parent.context),
				null,
				false
			)
			return ItemViewHolder(binding.root).also {
				it.binding = binding
			}
		} else if (appReceiveFileType == FileType.image) {
			val binding = CategoryImageListItemBinding.inflate(
				LayoutInflater.from(parent.context),
				null,
				false
			)
			return ItemViewHolder(binding.root).also {
				it.binding = binding
			}
		} else {
			val binding = AppReceiveListItemBinding.inflate(
				LayoutInflater.from(parent.context),
				null,
				false
			)
			return ItemViewHolder(binding.root).also {
				it.binding = binding
			}
		}
	}

	override fun onBindSectionHeaderViewHolder(holder: HeadViewHolder, section: Int) {
		val mBinding = holder.binding as FileItemGroupBinding
		val nameGroup = allTagList[section]
		mBinding.textName.text = nameGroup.createDate
		// The count shown is childFileSize with a fixed suffix, not fileList.size.
		mBinding.textFileSize.text = "${nameGroup.childFileSize}个文件"
	}

	override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {

	}

	override fun onBindItemViewHolder(holder: ItemViewHolder, section: Int, position: Int) {
		// section picks the group and position indexes its fileList, both within the counts
		// reported above.
		val fileItem = allTagList[section].fileList[position]
		val attrs = fileItem.attributes
		val path = fileItem.path				//文件对应路径
		if (appReceiveFileType == FileType.video) {
			val mBinding = holder.binding as AppReceiveVideoListItemBinding

			// The last-modified time is converted to an Instant and formatted in short form using
			// the application context.
			val lastTime = attrs.lastModifiedTime().toInstant().formatShort(application)
			mBinding.textName.text = fileItem.name
			mBinding.textFileSize.text = FileUtils.getFormatSize(attrs.size())
			mBinding.textDate.text = lastTime
			// The path string is passed to ImageLoader to draw a rounded preview with radius 16.
			ImageLoader.displayFilletImage(mBinding.imageIcon, fileItem.path.toString(), 16)
			// Checkbox state is read from the shared SelectFileManage instance on every bind,
			// because holders are recycled and would otherwise keep another row's state.
			if (SelectFileManage.inst.isSelect(path.toString())) {
				mBinding.checkbox.isSelected = true
			} else {
				mBinding.checkbox.isSelected = false
			}

			// The tap reads the current shared state, flips it and the checkbox, then notifies the
			// listener, so the listener sees the updated selection.
			mBinding.layoutIcon.setOnClickListener {
				if (SelectFileManage.inst.isSelect(path.toString())) {
					mBinding.checkbox.isSelected = false
					SelectFileManage.inst.removeSelect(path.toString())
				} else {
					mBinding.checkbox.isSelected = true
					SelectFileManage.inst.addSelect(path.toString())
				}
				onBtnItemListener?.onCheckSelectClickItem()
			}
			mBinding.layoutItem.setOnClickListener {
				onBtnItemListener?.onClickItem(fileItem, it)
			}
		} else if (appReceiveFileType == FileType.image) {
			// Image tiles get no layoutItem click handler, so only the icon area reacts here,
			// toggling selection.
			val mBinding = holder.binding as CategoryImageListItemBinding
			ImageLoader.displayFilletImage(mBinding.imageIcon, fileItem.path.toString(), 16)
			if (SelectFileManage.inst.isSelect(path.toString())) {
				mBinding.checkbox.isSelected = true
			} else {
				mBinding.checkbox.isSelected = false
			}
			mBinding.layoutIcon.setOnClickListener {
				if (SelectFileManage.inst.isSelect(path.toString())) {
					mBinding.checkbox.isSelected = false
					SelectFileManage.inst.removeSelect(path.toString())
				} else {
					mBinding.checkbox.isSelected = true
					SelectFileManage.inst.addSelect(path.toString())
				}
				onBtnItemListener?.onCheckSelectClickItem()
			}
		} else {
			val mBinding = holder.binding as AppReceiveListItemBinding
			val lastTime = attrs.lastModifiedTime().toInstant().formatShort(application)
			// Matches of textSearch inside the name are coloured with title_bg.
			mBinding.textName.setTextSpannableColor(
				fileItem.name,
				textSearch,
				ResourcesCompat.getColor(application.resources, R.color.title_bg, null)
			)
			mBinding.textFileSize.text = FileUtils.getFormatSize(attrs.size())
			mBinding.textDate.text = lastTime
			// Checks run in order: image, video, APK, PDF, then everything else; images and videos
			// use ImageLoader on imageIcon, APKs and PDFs use Coil on thumbnailImage.
			if (fileItem.mimeType.isImage) {
				mBinding.imageIcon.show()
				mBinding.thumbnailImage.gone()
				ImageLoader.displayFilletImage(mBinding.imageIcon, fileItem.path.toString(), 16)
			} else if (fileItem.mimeType.isVideo) {
				mBinding.imageIcon.show()
				mBinding.thumbnailImage.gone()
				ImageLoader.displayFilletImage(mBinding.imageIcon, fileItem.path.toString(), 16)
			} else if (fileItem.mimeType.isApk) {
				mBinding.imageIcon.gone()
				mBinding.thumbnailImage.show()
				mBinding.thumbnailImage.let {
					// Cancelling the old request and clearing the drawable keeps a recycled view
					// from showing the previous row's thumbnail while the new one loads.
					it.dispose()
					it.setImageDrawable(null)
					// The Coil model is the pair of path and attributes, with corners rounded to
					// 15.
					it.load(path to attrs) {
						listener()
						transformations(RoundedCornersTransformation(15f))
					}
				}
			} else if (fileItem.mimeType.isPdf) {
				mBinding.imageIcon.gone()
				mBinding.thumbnailImage.show()
				mBinding.thumbnailImage.let {
					it.dispose()
					it.setImageDrawable(null)
					it.load(path to attrs) {
						listener()
						transformations(RoundedCornersTransformation(15f))
					}
				}
			} else {
				mBinding.imageIcon.show()
				mBinding.thumbnailImage.gone()
				// Archives get a fixed zip icon; other files get the icon resource mapped from
				// their MIME type.
				if(fileItem.isArchiveFile){
					mBinding.imageIcon.setImageResource(com.hd.zips.R.mipmap.ic_cad_zip)
				}else{
					val mimeTypeIcon = fileItem.mimeType.iconRes
					mBinding.imageIcon.setImageResource(mimeTypeIcon)
				}
			}
			if (SelectFileManage.inst.isSelect(path.toString())) {
				mBinding.checkbox.isSelected = true
			} else {
				mBinding.checkbox.isSelected = false
			}
			// A row tap hands the FileItem and the tapped view to the listener and leaves the
			// selection unchanged.
			mBinding.layoutItem.setOnClickListener {
				onBtnItemListener?.onClickItem(fileItem, it)
			}
			mBinding.layoutIcon.setOnClickListener {
				if (SelectFileManage.inst.isSelect(path.toString())) {
					mBinding.checkbox.isSelected = false
					SelectFileManage.inst.removeSelect(path.toString())
				} else {
					mBinding.checkbox.isSelected = true
					SelectFileManage.inst.addSelect(path.toString())
				}
				onBtnItemListener?.onCheckSelectClickItem()
			}
		}
	}

	fun setOnBtnItemListener(onBtnItemListener: OnBtnItemListener?) {
		this.onBtnItemListener = onBtnItemListener
	}

	/**
	 * Callbacks for the host: onCheckSelectClickItem after any selection toggle, and onClickItem
	 * for row taps in the video and generic layouts.
	 */
	interface OnBtnItemListener {
		fun onCheckSelectClickItem()

		fun onClickItem(file: FileItem, v: View)
	}
}
