// Stand-in for the ad SDK's ADSize (com.qq.e).
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;

    public ADSize(int width, int height) {
    }
}
