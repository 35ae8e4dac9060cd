/*
 * Preference subclass with the two-argument constructor that XML inflation uses. Its binding does
 * nothing beyond the base Preference binding.
 */
package com.hd.zips.ui.notifications.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

class TitlePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Preference(context, attrs) {


    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

    }
}
