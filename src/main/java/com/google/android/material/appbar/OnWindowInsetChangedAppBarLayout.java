/*
 * Subclasses AppBarLayout only to make its inset handler callable as a public method from any
 * package. All three constructors and the override defer to the superclass unchanged.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

public class OnWindowInsetChangedAppBarLayout extends AppBarLayout {

    public OnWindowInsetChangedAppBarLayout(Context context) {
        super(context);
    }

    public OnWindowInsetChangedAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnWindowInsetChangedAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the superclass result as is, so callers get exactly the layout's own inset handling.
     */
    @Override
    public WindowInsetsCompat onWindowInsetChanged(WindowInsetsCompat insets) {
        return super.onWindowInsetChanged(insets);
    }

}
