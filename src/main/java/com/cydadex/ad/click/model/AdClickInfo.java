/*
 * Holds one click record: a count that starts at 0 and the last click time as text that starts
 * empty; Gson uses the field names as JSON keys.
 */
package com.cydadex.ad.click.model;

public class AdClickInfo {
    private int mClickCount;
    private String mClickTime;

    public AdClickInfo() {
        this.mClickCount = 0;
        this.mClickTime = "";
    }

    public int getClickCount() {
        return mClickCount;
    }

    public void setClickCount(int mClickCount) {
        this.mClickCount = mClickCount;
    }

    public String getClickTime() {
        return mClickTime;
    }

    public void setClickTime(String mClickTime) {
        this.mClickTime = mClickTime;
    }
}
