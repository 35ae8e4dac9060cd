// Stand-in for the ad SDK's NativeExpressADView (com.qq.e); never handed out, since no ad loads.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public interface AdData {
        int getAdPatternType();
    }

    public NativeExpressADView(Context context) {
        super(context);
    }

    public AdData getBoundData() {
        return () -> 0;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    public void render() {
    }

    public void destroy() {
    }
}
