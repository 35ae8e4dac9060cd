// Stand-in for Sneaker (com.irozon.sneaker): shows a custom view at the top of the activity for a
// while, then removes it and tells the dismiss listener.
package com.irozon.sneaker;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.irozon.sneaker.interfaces.OnSneakerDismissListener;

public class Sneaker {
    private final Activity activity;
    private int cornerRadius;
    private int duration = 3000;
    private OnSneakerDismissListener listener;

    private Sneaker(Activity activity) {
        this.activity = activity;
    }

    public static Sneaker with(Activity activity) {
        return new Sneaker(activity);
    }

    public Sneaker setCornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    public Sneaker setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public Sneaker setOnSneakerDismissListener(OnSneakerDismissListener listener) {
        this.listener = listener;
        return this;
    }

    public void sneakCustom(View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout layout = new FrameLayout(activity);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(cornerRadius);
        layout.setBackground(background);
        layout.setClipToOutline(true);
        layout.addView(view);
        // The view is added and removed at once, with no animation, while the library slides it in
        // and out.
        content.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        layout.postDelayed(() -> {
            content.removeView(layout);
            if (listener != null) listener.onDismiss();
        }, duration);
    }
}
