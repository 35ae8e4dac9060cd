/*
 * Collects the options for compressing the files passed in as a CompressItem and runs the
 * compression through LibArchive. initViews prefills the archive name and file count and loads the
 * stored format, and setListener wires the format dialog and two compress buttons. Each button
 * passes through AdCheckHintDialog before calling compress, which builds the output path, stores
 * the callback in compressResult and starts the zip with mProgressListener. That listener drives
 * either the progress dialog or the inline progress bar, depending on isBackgroundCompress. On
 * success the callback inserts compressItemEntity into the database, and resultLauncher replays
 * the last clicked button after a launched activity returns RESULT_OK.
 */
package com.hd.zips.ui.compress

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hd.common.base.BaseMvvmActivity
import com.hd.common.dialog.AppProgressDialog
import com.hd.common.ext.gone
import com.hd.common.ext.onClick
import com.hd.common.ext.show
import com.hd.common.prefs.PreferenceUtils
import com.hd.common.utils.AndroidUtil
import com.hd.common.utils.DateUtils
import com.hd.common.utils.FileUtils
import com.hd.common.utils.NotificationUtils
import com.hd.rarzip.CompressFormat
import com.hd.rarzip.IZipCallback
import com.hd.rarzip.LibArchive
import com.hd.zips.database.AppDatabase
import com.hd.zips.databinding.ActivityCompressBinding
import com.hd.zips.entity.CompressItem
import com.hd.zips.ui.compress.infrastructure.CompressItemEntity
import com.hd.zips.ui.record.RecordTabActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lantarel.wu.dialogs.AdCheckHintDialog
import com.garrobex.common.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.zhanghai.android.files.app.setEvaluate
import java.io.File

/**
 * description ： 压缩
 */
class CompressActivity : BaseMvvmActivity<ActivityCompressBinding, CompressViewModel>() {

    /**
     * The compress button clicked last, kept so resultLauncher can click it again once the
     * launched activity returns RESULT_OK.
     */
    private var clickView: View? = null
    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var compressItem: CompressItem

    /**
     * Index of the chosen format: 0 zip, 1 s7z, 2 tar; every when in this class treats any other
     * value as zip.
     */
    private var formatPosition = 0

    /**
     * A single record filled in over time: formatStr at setup and on format change, name and
     * zipPath in compress, createTime and size on success, and then it is inserted.
     */
    val compressItemEntity = CompressItemEntity("", "", 0, formatStr = "")

    /**
     * Set by each compress button before compress runs, so every listener callback knows whether
     * to use the dialog or mProgressBar.
     */
    private var isBackgroundCompress = false

    /**
     * Becomes true when resultLauncher gets RESULT_OK, is passed to checkOrShowDialog, and goes
     * back to false once that check lets compression run.
     */
    private var isLookAd = false

    /**
     * The result callback of the running compression; the listener calls it once the archive is
     * written (true) or the compression has failed (false).
     */
    private var compressResult: ((isCompress: Boolean) -> Unit)? = null

    /**
     * A single listener serves every run, and it reads isBackgroundCompress at each callback
     * rather than capturing it at start.
     */
    private val mProgressListener: IZipCallback = object : IZipCallback {

        override fun onStart() {
            // In background mode no dialog is shown; compress has already revealed mProgressBar
            // instead.
            if (!isBackgroundCompress) {
                AppProgressDialog.show(this@CompressActivity)
                AppProgressDialog.setTitle("压缩中")
            }
        }

        override fun onProgress(percentDone: Int, progress: Long, total: Long) {
            // Skips view updates once the activity is finishing.
            if (!isFinishing) {
                if (isBackgroundCompress) {
                    mBinding.mProgressBar.progress = percentDone
                } else {
                    AppProgressDialog.setProgress(percentDone)
                }
            }
        }

        override fun onFinish(destinationFilePath: String?) {
            // The result callback runs before the isFinishing check, so the record is still saved
            // when the activity is already finishing.
            compressResult?.invoke(true)
            if (!isFinishing) {
                AppProgressDialog.dismiss()
                showToast("压缩完成")
                lifecycleScope.launch(Dispatchers.IO) {
                    // The "compress_open_record" preference defaults to true, so unless it was
                    // turned off the record screen opens on tab 1 before this activity finishes.
                    if (PreferenceUtils.getPrefBoolean(application, "compress_open_record", true)) {
                        RecordTabActivity.start(this@CompressActivity, 1)
                    }
                    finish()
                }
            }
        }

        // Errors dismiss the dialog even while finishing, unlike onProgress and onFinish, and bring
        // back the compress buttons that background mode hid, so the user can try again.
        override fun onError(error: String?) {
            compressResult?.invoke(false)
            AppProgressDialog.dismiss()
            showToast("压缩出错$error")
            if (isBackgroundCompress) {
                mBinding.mProgressBar.gone()
                mBinding.textComress.show()
                mBinding.backgroundCompressLayout.show()
            }
        }
    }

    override fun initViews() {

        // The "compressItem" extra must be present; if it is missing, !! throws
        // NullPointerException.
        compressItem = (intent.getParcelableExtra<Parcelable>("compressItem") as CompressItem?)!!

        // Requires at least one path; an empty paths list throws IndexOutOfBoundsException here.
        var fileName = File(compressItem.paths[0]).name

        try {
            // Keeps only the text before the first dot, so "report.final.pdf" becomes "report",
            // while ".nomedia" becomes "", which compress later rejects as an empty name.
            fileName = fileName.split(".")[0]
            mBinding.nameEdit.setText(fileName)
            mBinding.nameEdit.setSelection(fileName.length)
        } catch (e: Exception) {
            mBinding.nameEdit.setText(fileName)
        }
        // Shows how many paths will go into the archive.
        mBinding.textNum.text = compressItem.paths.size.toString()


        setupCompressFormat()

    }

    private fun setupCompressFormat() {
        //查询当前压缩格式
        var position = 0
        // The stored format defaults to zip's formatStr; a stored string matching none of the
        // three maps to position 0, yet it is still copied into formatStr as it stands.
        PreferenceUtils.getPrefString(application, "compress_format", CompressFormat.zip.formatStr).let {
            position = when(it){
                CompressFormat.zip.formatStr-> 0
                CompressFormat.s7z.formatStr-> 1
                CompressFormat.tar.formatStr-> 2
                else-> 0
            }

            //更改密码框状态
            if (position == 0) {
                // Only position 0 (zip) shows the password field here; for other positions its
                // visibility is left unchanged.
                mBinding.passwordLayout.show()
            }

            formatPosition = position
            compressItemEntity.formatStr = it
            mBinding.textFormat.text = compressItemEntity.formatStr
        }
    }

    override fun setListener() {

        mBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                RecordTabActivity.start(this@CompressActivity, 1)
            }
        })

        //压缩格式
        mBinding.formatLayoutItem.onClick {
            // The dialog opens on the current position and returns the chosen index.
            CompressFormatDialog(this, formatPosition).show { position ->

                formatPosition = position

                val format = when (formatPosition) {
                    0 -> {
                        CompressFormat.zip
                    }
                    1 -> {
                        CompressFormat.s7z
                    }
                    2 -> {
                        CompressFormat.tar
                    }
                    else -> CompressFormat.zip
                }

                //更改密码框状态
                 if (formatPosition == 0) {
                    mBinding.passwordLayout.show()
                    mBinding.passwordLayout.requestFocus()
                } else {
                    // Leaving zip clears the password, so compress passes an empty password to s7z
                    // and tar runs.
                    mBinding.passwordEdit.text?.clear()
                    mBinding.passwordLayout.gone()
                }
                // The choice only updates the entity and label; this code does not write it back
                // to "compress_format".
                compressItemEntity.formatStr = format.formatStr
                mBinding.textFormat.text = compressItemEntity.formatStr

            }
        }


        //压缩
        mBinding.textComress.onClick {
            // Stored before the check so that a RESULT_OK from resultLauncher can repeat this same
            // click.
            clickView = it
            AdCheckHintDialog.checkOrShowDialog(
                this@CompressActivity, isLookAd, resultLauncher
            ) {
                // Only a true result from the check starts compression; false leaves the screen as
                // it is.
                if (it) {
                    isLookAd = false
                    //提交评分
                    setEvaluate(true)
                    isBackgroundCompress = false
                    compress(false) {
                        if (it) {
                            // The time is taken when the result arrives, formatted "yyyy-MM-dd
                            // HH:mm"; size is always saved as 0.
                            compressItemEntity.createTime = DateUtils.getDate("yyyy-MM-dd HH:mm")
                            compressItemEntity.size = 0

                            // MainScope is not bound to this activity's lifecycle, so the insert
                            // keeps running after finish.
                            MainScope().launch(Dispatchers.IO) {
                                AppDatabase.getInstance(application).compressItemDao()
                                    .insert(compressItemEntity)
                            }
                        }
                    }
                }
            }
        }

        //后台压缩
        mBinding.backgroundCompressLayout.onClick {
            // Unlike the foreground button, this calls setEvaluate before any checks, even when
            // notifications turn out to be disabled.
            setEvaluate(true)
            clickView = it
            // Background mode needs notifications; without them only the settings prompt appears
            // and nothing is compressed.
            if (NotificationUtils.isNotificationEnabled(application)) {
                //开启了通知权限
                AdCheckHintDialog.checkOrShowDialog(
                    this@CompressActivity, isLookAd, resultLauncher
                ) {
                    if (it) {
                        isLookAd = false
                        // Must be set before compress so that onStart skips the dialog.
                        isBackgroundCompress = true
                        compress(true) {
                            if (it) {
                                compressItemEntity.createTime = DateUtils.getDate("yyyy-MM-dd HH:mm")
                                compressItemEntity.size = 0

                                MainScope().launch(Dispatchers.IO) {
                                    AppDatabase.getInstance(application).compressItemDao()
                                        .insert(compressItemEntity)
                                }
                            }

                        }
                    }
                }
            } else {
                MaterialAlertDialogBuilder(this)
                    .setMessage("后台压缩请开启通知栏权限？")
                    .setPositiveButton("开启") { _: DialogInterface?, _: Int ->
                        NotificationUtils.goToSetNotification(this)
                    }.setNegativeButton("取消") { _: DialogInterface?, _: Int -> }.show()
            }
        }


    }

    private fun compress(backgroundRun: Boolean, onResult: (isCompress: Boolean) -> Unit) {

        // Taken exactly as typed, without trimming, so a name of spaces alone passes the empty
        // check.
        val fileName = mBinding.nameEdit.text.toString()
        // An empty name stops here with a field error, and the callback gets false, so no record
        // is saved and both compress buttons stay shown.
        if (fileName.isNotEmpty()) {

            // Hides both buttons so that no second run can start; onError shows them again.
            if (backgroundRun) {
                mBinding.mProgressBar.show()
                mBinding.textComress.gone()
                mBinding.backgroundCompressLayout.gone()
            }


            // For example, "report" with position 2 becomes "report." followed by tar's formatStr.
            val name = when (formatPosition) {
                0 -> "$fileName.${CompressFormat.zip.formatStr}"
                1 -> "$fileName.${CompressFormat.s7z.formatStr}"
                2 -> "$fileName.${CompressFormat.tar.formatStr}"
                else -> "$fileName.${CompressFormat.zip.formatStr}"
            }

            // The path returned for the full file name is both the archive target and the zipPath
            // saved in the record.
            val compressionZipDir = FileUtils.getCompressionZipDir(name)
            compressItemEntity.name = fileName
            compressItemEntity.zipPath = compressionZipDir
            // The listener reports the result once the archive is written or has failed; only a
            // written archive gets its record, saved with size 0 and the time it was finished.
            compressResult = onResult
            // The password is trimmed, and the format comes from the same index mapping used for
            // the file extension.
            LibArchive.get().zip(
                compressItem.paths,
                compressionZipDir,
                mBinding.passwordEdit.text.toString().trim(),
                when (formatPosition) {
                    0 -> CompressFormat.zip
                    1 -> CompressFormat.s7z
                    2 -> CompressFormat.tar
                    else -> CompressFormat.zip
                },
                mProgressListener
            )

        } else {
            mBinding.nameLayout.setError("请输入名称")
            onResult(false)
        }


    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            isLookAd = true
            // Replays the stored button with isLookAd now true.
            clickView?.performClick()
        }
    }

    override fun initData() {

        mBinding.linearAd.loadNativeAd()

        // On Android 13 and above, notification posting is a runtime permission, so it is
        // requested once on opening.
        if (AndroidUtil.IsTIRAMISU()) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0
            )
        }
    }

    private fun showCancelCompressDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage("是否取消压缩？")
            .setPositiveButton("是") { _: DialogInterface?, _: Int ->
                LibArchive.get().cancelZip = true
                showToast("已取消")
            }.setNegativeButton("否") { _: DialogInterface?, _: Int -> }.show()
    }


    companion object {
        /**
         * Puts the item under the "compressItem" key that initViews reads back.
         */
        @JvmStatic
        fun start(context: Context, compressItem: CompressItem) {

            val intent = Intent(context, CompressActivity::class.java)
                .putExtra("compressItem", compressItem)
            context.startActivity(intent)

        }
    }

}
