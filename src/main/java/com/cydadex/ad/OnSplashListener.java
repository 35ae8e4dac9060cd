/*
 * Two callbacks that a splash implementation can invoke; SplashManage passes the listener on to
 * the current HdSplash.
 */
package com.cydadex.ad;

public interface OnSplashListener {

    void toNextActivity();
    void toNextAdActivity();
}
