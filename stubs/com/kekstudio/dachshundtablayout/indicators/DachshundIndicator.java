// Stand-in for DachshundTabLayout's DachshundIndicator: the indicator that stretches between tabs,
// which Material's TabLayout draws in its elastic mode.
package com.kekstudio.dachshundtablayout.indicators;

import com.google.android.material.tabs.TabLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class DachshundIndicator {
    public DachshundIndicator(DachshundTabLayout tabLayout) {
    }

    public int getAnimationMode() {
        return TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC;
    }
}
