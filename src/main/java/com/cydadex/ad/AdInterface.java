/*
 * Contract for an ad unit that is set up inside a container view, shown, resumed with its screen
 * and destroyed.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdInterface {



    void showAd();

    void initAd(ViewGroup viewGroup, Activity activity);

    void onResume();

    void onDesrtoy();

}
