package me.zhanghai.android.files.filelist

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import java.nio.file.Path
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import me.zhanghai.android.files.file.MimeType
import me.zhanghai.android.files.util.PathParceler

/** The editor a view chooser may offer beside the viewers; only its arguments are used here. */
class EditFileActivity : AppCompatActivity() {
    /**
     * Path is not Parcelable itself, so PathParceler writes it; the MIME type travels as a plain
     * String.
     */
    @Parcelize
    class Args(val path: @WriteWith<PathParceler> Path, val mimeType: MimeType) : Parcelable
}
