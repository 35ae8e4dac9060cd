// Stand-in for TitleBar (com.hjq.bar): a bar with a back arrow on the left, a centred title and a
// right title, taken from app:title and app:subtitle; clicks go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Arrays;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(16);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 15, padding);
        titleView = addText(Gravity.CENTER, 18, 0);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 15, padding);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        Drawable back = AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setTint(Color.BLACK);
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(back, null, null, null);
        setMinimumHeight(dp(56));
        // Only the title and subtitle attributes are read, and the subtitle is shown as the right
        // title; the library's TitleBar reads its own attributes, such as rightTitle, leftIcon and
        // its bar style, which this stub ignores.
        int[] attrIds = { androidx.appcompat.R.attr.title, androidx.appcompat.R.attr.subtitle };
        Arrays.sort(attrIds);
        TypedArray a = context.obtainStyledAttributes(attrs, attrIds);
        titleView.setText(a.getText(Arrays.binarySearch(attrIds, androidx.appcompat.R.attr.title)));
        rightView.setText(a.getText(Arrays.binarySearch(attrIds, androidx.appcompat.R.attr.subtitle)));
        a.recycle();
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView addText(int gravity, int sizeSp, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(Color.BLACK);
        view.setTextSize(sizeSp);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
    }

    public TextView getRightView() {
        return rightView;
    }
}
