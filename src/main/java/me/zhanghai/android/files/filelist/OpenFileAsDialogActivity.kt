package me.zhanghai.android.files.filelist

import androidx.appcompat.app.AppCompatActivity

/** The "open as" entry a view chooser may offer; its arguments are [OpenFileAsDialogFragment.Args]. */
class OpenFileAsDialogActivity : AppCompatActivity()
