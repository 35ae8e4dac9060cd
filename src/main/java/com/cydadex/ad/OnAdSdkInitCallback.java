/*
 * Single-event callback fired once the chosen ad SDK finishes starting; AdManage wraps it so it
 * can record success first.
 */
package com.cydadex.ad;

/*
   广告sdk初始化完成回调
 */
public interface OnAdSdkInitCallback {

    void initSuccess();
}
