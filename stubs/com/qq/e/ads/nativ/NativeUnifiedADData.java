// Stand-in for the ad SDK's NativeUnifiedADData (com.qq.e); never handed out, since no ad loads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    void destroy();

    int getAdPatternType();

    String getTitle();

    void bindImageViews(List<ImageView> views, int defaultImageRes);

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickableViews);

    void setNativeAdEventListener(NativeADEventListener listener);
}
