package com.hd.common.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.hd.common.databinding.LoadingLayoutBinding

/**
 * 加载中显示框工具类
 */
class AppLoadingDialog {
    companion object {
        lateinit var binding: LoadingLayoutBinding
        var progressDialog: AlertDialog? = null

        /** 显示加载中 */
        fun show(context: Context) {
            // Each call replaces the shared dialog; one still on screen is dismissed first, so it
            // does not stay there out of reach (one whose screen was closed has no window left).
            progressDialog?.takeIf { it.window?.decorView?.parent != null }?.dismiss()
            binding = LoadingLayoutBinding.inflate(LayoutInflater.from(context))
            progressDialog = AlertDialog.Builder(context).create()
            progressDialog?.setView(binding.root)
            // Not cancelable, so only dismiss closes it.
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        }

        /** 显示加载中 */
        fun show(context: Context, text: String) {
            // Same as show(context), but sets the title text after the binding is inflated.
            progressDialog?.takeIf { it.window?.decorView?.parent != null }?.dismiss()
            binding = LoadingLayoutBinding.inflate(LayoutInflater.from(context))
            progressDialog = AlertDialog.Builder(context).create()
            progressDialog?.setView(binding.root)
            binding.textTitle.text = text
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        }

        /**
         * 隐藏加载中
         */
        fun dismiss() {
            // progressDialog is kept after dismiss, so calling this again dismisses the same
            // dialog.
            progressDialog?.let {
                it.dismiss()
            }
        }
    }
}
