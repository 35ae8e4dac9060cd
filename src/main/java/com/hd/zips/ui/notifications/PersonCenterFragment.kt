/*
 * Settings screen inflated from setting_preferences, where two entries open the agreement screen
 * and a third shows the app version. Handlers are attached in onCreate after super.onCreate, which
 * is where PreferenceFragmentCompat calls onCreatePreferences. The ?. calls skip any key missing
 * from the XML.
 */
package com.hd.zips.ui.notifications

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.hd.common.utils.StringUtils
import com.hd.zips.R
import com.eldaren.privacyagreement.AreementActivity
import me.zhanghai.android.files.app.application

class PersonCenterFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.setting_preferences, rootKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findPreference<Preference>("setting_privacy")?.setOnPreferenceClickListener {
            // The privacy entry passes 0 and the service entry passes 1. Returning true marks the
            // click as handled.
            AreementActivity.start(requireActivity(), 0)
            true
        }
        findPreference<Preference>("setting_service")?.setOnPreferenceClickListener {
            AreementActivity.start(requireActivity(), 1)
            true
        }

        // The summary reads "v" followed by the version name, for example v1.2.0.
        findPreference<Preference>("setting_version")?.summary =
            "v" + StringUtils.getAppVersionName(application)
    }
}
