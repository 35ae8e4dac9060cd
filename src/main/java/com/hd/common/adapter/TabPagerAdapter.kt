package com.hd.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment, titled by the title of the same index.
 */
class TabPagerAdapter(
    fm: FragmentManager,
    private val fragments: MutableList<Fragment>,
    private val titles: MutableList<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the current page is resumed. The other pages stay started.
     */
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    /**
     * titles needs at least as many entries as fragments, or this throws for the extra pages.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
