/*
 * Parcelable holder for a list of file paths, so it fits in an Intent or Bundle.
 */
package com.hd.zips.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompressItem(
    val paths: MutableList<String>,
) :
    Parcelable
