/*
 * A LinearLayout with private hit-test helpers that check whether a point in screen coordinates
 * falls inside a view's on-screen rectangle.
 */
package com.cydadex.ad.click.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AdLinearLayout extends LinearLayout {
    private long downTime = 0;
    private long upTime = 0;

    public AdLinearLayout(Context context) {
        super(context);
    }

    public AdLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bounds are inclusive and use the measured size. Example: a view at screen (100, 200)
     * measuring 50 by 40 accepts x from 100 to 150 and y from 200 to 240. A null view gives false.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left
                && x <= right;
    }

    /**
     * Same test for float coordinates, so touch positions must be in screen coordinates, such as
     * MotionEvent raw values, to match getLocationOnScreen.
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null)
            return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }
}
