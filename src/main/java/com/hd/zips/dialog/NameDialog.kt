/*
 * Shows a Material alert dialog whose text field is prefilled with a name, and passes the edited
 * text to a callback when the positive button is pressed. The three show overloads differ only in
 * title, positive button label and whether the soft keyboard is requested. Each call replaces
 * binding, so it refers to the most recently shown dialog.
 */
package com.hd.zips.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hd.zips.databinding.DialogDecompressNameBinding

class NameDialog {

    /**
     * Reassigned on every show call; reading it before any show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogDecompressNameBinding

    fun show(
        activity: Activity,
        name: String,
        positiveButtonName: String,
        newName: (String) -> Unit,
    ) {
        val builder = MaterialAlertDialogBuilder(activity)
        binding = DialogDecompressNameBinding.inflate(LayoutInflater.from(activity))
        binding.nameEdit.setText(name)
        // Puts the cursor after the prefilled text, so typing appends to the name.
        binding.nameEdit.setSelection(name.length)
        builder.setTitle("你也可以自定义你喜欢的名称")
        builder.setView(binding.root)
        builder.setPositiveButton(positiveButtonName) { di, i ->
            val text = binding.nameEdit.text.toString()
            // An empty field skips the callback and the dialog just closes; text of only spaces
            // still reaches newName.
            if (!text.isNullOrEmpty()) {
                newName(text)
            }

        }
        builder.setNegativeButton("取消") { di, i -> }
        builder.show()
    }


    /**
     * Same flow as the first overload, but the positive label is fixed in code.
     */
    fun show(activity: Activity, name: String, newName: (String) -> Unit) {
        val builder = MaterialAlertDialogBuilder(activity)
        binding = DialogDecompressNameBinding.inflate(LayoutInflater.from(activity))
        binding.nameEdit.setText(name)
        binding.nameEdit.setSelection(name.length)
        builder.setTitle("你也可以自定义你喜欢的名称")
        builder.setView(binding.root)
        builder.setPositiveButton("解压") { di, i ->
            val text = binding.nameEdit.text.toString()
            if (!text.isNullOrEmpty()) {
                newName(text)
            }

        }
        builder.setNegativeButton("取消") { di, i -> }
        builder.show()
    }

    fun show(
        activity: Activity,
        name: String,
        hint: String,
        positiveButtonName: String,
        newName: (String) -> Unit,
    ) {
        val builder = MaterialAlertDialogBuilder(activity)
        binding = DialogDecompressNameBinding.inflate(LayoutInflater.from(activity))
        binding.nameEdit.setText(name)
        binding.nameEdit.setSelection(name.length)
        // The title comes from the caller instead of the fixed text used by the other overloads.
        builder.setTitle(hint)
        builder.setView(binding.root)
        builder.setPositiveButton(positiveButtonName) { di, i ->
            val text = binding.nameEdit.text.toString()
            if (!text.isNullOrEmpty()) {
                newName(text)
            }

        }
        builder.setNegativeButton("取消") { di, i -> }
        // create is used instead of show so the window exists and its soft input mode can be set
        // before display, making the keyboard open with the dialog.
        val dialog = builder.create()
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
    }


}
