// Stand-in for DachshundTabLayout (com.kekstudio.dachshundtablayout): a Material TabLayout whose
// animated indicator is Material's own elastic one.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator;

public class DachshundTabLayout extends TabLayout {
    public DachshundTabLayout(Context context) {
        super(context);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatedIndicator(DachshundIndicator indicator) {
        setTabIndicatorAnimationMode(indicator.getAnimationMode());
    }
}
