package com.hd.common.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.hd.common.databinding.ProgressLayoutBinding

/**
 * 加载中进度显示框工具类
 */
class AppProgressDialog {
    companion object {
        lateinit var binding: ProgressLayoutBinding
        var progressDialog: AlertDialog? = null

        /** 显示加载中 */
        fun show(context: Context) {
            // binding must be set here first; setTitle or setProgress before any show throws
            // because binding is lateinit. A dialog still on screen from an earlier call is
            // dismissed first, so it does not stay there out of reach (one whose screen was closed
            // has no window left).
            progressDialog?.takeIf { it.window?.decorView?.parent != null }?.dismiss()
            binding = ProgressLayoutBinding.inflate(LayoutInflater.from(context))
            progressDialog = AlertDialog.Builder(context).create()
            progressDialog?.setView(binding.root)
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        }

        /** 设置title */
        fun setTitle(title: String) {
            binding.textTitle.text = title
        }

        /** 设置进度 */
        fun setProgress(prg: Int) {
            binding.progress.setProgress(prg)
            // prg is shown as given, e.g. 45 shows "45%".
            binding.textProgress.text = "$prg%"
        }

        /** 隐藏加载中 */
        @Synchronized
        fun dismiss() {
            // Nulling the reference makes repeat calls do nothing; Synchronized keeps two callers
            // from dismissing at once.
            progressDialog?.let {
                it.dismiss()
                progressDialog = null
            }
        }
    }
}
