/*
 * Declares the parcelable arguments of the "open as" dialog; the path goes through PathParceler
 * because Path itself is not Parcelable.
 */
package me.zhanghai.android.files.filelist

import android.os.Parcelable
import androidx.appcompat.app.AppCompatDialogFragment
import java.nio.file.Path
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import me.zhanghai.android.files.util.PathParceler

/** Names the arguments of the "open as" entry. */
class OpenFileAsDialogFragment : AppCompatDialogFragment() {
    @Parcelize
    class Args(val path: @WriteWith<PathParceler> Path) : Parcelable
}
