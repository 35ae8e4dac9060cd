/*
 * Shows a bottom sheet with three compression format choices, marks the one given as position as
 * selected, and reports the tapped choice through select as 0, 1 or 2 before dismissing. Each call
 * to show inflates a new binding, so binding is only initialized after show has run.
 */
package com.hd.zips.ui.compress

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hd.common.R
import com.hd.common.ext.onClick
import com.hd.zips.databinding.DialogCompressFormatBinding

class CompressFormatDialog(
    val activity: Activity,
    val position: Int,
) {
    private var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var binding: DialogCompressFormatBinding

    fun show(select: (Int) -> Unit) {
        binding = DialogCompressFormatBinding.inflate(activity.layoutInflater)
        bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogStyle).also {
            // Throws if the dialog has no window.
            val window = it.window!!
            it.setContentView(binding.root)

            // Makes the sheet's container transparent so only the inflated layout's own background
            // shows.
            window.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet).setBackgroundColor(
                activity.resources.getColor(android.R.color.transparent)
            )
        }
        binding.selectPos = position
        bottomSheetDialog?.show()

        // Each choice updates the shown selection, reports its index, then closes the sheet.
        binding.zipLayout.onClick {
            binding.selectPos = 0
            select(0)
            bottomSheetDialog?.dismiss()
        }
        binding.zip7zLayout.onClick {
            binding.selectPos = 1
            select(1)
            bottomSheetDialog?.dismiss()
        }
        binding.tarLayout.onClick {
            binding.selectPos = 2
            select(2)
            bottomSheetDialog?.dismiss()
        }
    }
}
