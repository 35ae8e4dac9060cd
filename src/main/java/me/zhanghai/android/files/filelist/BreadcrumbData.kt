/*
 * Carries breadcrumb paths, a name producer taking a Context for each path, and the selected
 * index.
 */
package me.zhanghai.android.files.filelist

import android.content.Context
import java.nio.file.Path

data class BreadcrumbData(
    val paths: List<Path>,
    val nameProducers: List<(Context) -> String>,
    val selectedIndex: Int
)
