/*
 * A LinearLayout that inflates a label and an indicator view, styles them from the IndicatorView
 * XML attributes, and shows or hides the indicator to mark selection. After each text change, a
 * post to the label sets the indicator's width to the label's measured width. The indicator's
 * layout params are cast to RelativeLayout.LayoutParams, so its parent in the inflated layout must
 * be a RelativeLayout.
 */
package com.hd.zips.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.zips.R;

/**
 * 切换标志
 */
public class IndicatorView extends LinearLayout {

    private View linearIndicator = null;
    private TextView textIndicatorName;

    public IndicatorView(Context context) {
        super(context);
        // 无 XML 属性时使用默认属性值
        initViews(context.obtainStyledAttributes(null, R.styleable.IndicatorView));
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context.obtainStyledAttributes(attrs, R.styleable.IndicatorView));
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context.obtainStyledAttributes(attrs, R.styleable.IndicatorView));
    }

    /**
     * The layout must be inflated first, so that findViewById can find the two children. The typed
     * array is recycled at the end and must not be read after this call.
     */
    protected void initViews(TypedArray typedArray) {
        LayoutInflater.from(getContext()).inflate(R.layout.category_indicator, this);
        linearIndicator = findViewById(R.id.linearIndicator);
        textIndicatorName = findViewById(R.id.textIndicatorName);
        String text = typedArray.getString(R.styleable.IndicatorView_indicator_text);
        int textColor = typedArray.getColor(R.styleable.IndicatorView_indicator_text_color, 0);
        // Defaults are given in dp and turned into pixels; at density 2.0 the 9 dp left margin
        // becomes 18 px.
        float marginLeft = typedArray.getDimension(R.styleable.IndicatorView_indicator_margin_left, dip2px(getContext(), 9));
        float marginTop = typedArray.getDimension(R.styleable.IndicatorView_indicator_margin_top, dip2px(getContext(), 15));
        // At density 3.0 the 16 dp default becomes 48 px. It is applied below with
        // COMPLEX_UNIT_PX, so it is not scaled a second time.
        float textSize = typedArray.getDimensionPixelSize(R.styleable.IndicatorView_indicator_text_size, dip2px(getContext(), 16));
        setText(text);
        // A color of 0 means unset, so the color from the layout file is kept.
        if (textColor != 0) {
            textIndicatorName.setTextColor(textColor);
        }
        textIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // The top margin is applied only in this branch, together with a nonzero left margin.
        if (marginLeft != 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearIndicator.getLayoutParams();
            params.leftMargin = (int) marginLeft;
            params.topMargin = (int) marginTop;
            linearIndicator.setLayoutParams(params);
        }

        typedArray.recycle();
    }

    public View getTextView() {
        return textIndicatorName;
    }

    /**
     * The width can only be read after layout, so the post runs once the new text has been
     * measured; reading it right away could give 0.
     */
    public void setText(String text) {
        textIndicatorName.setText(text);
        // 尝试使用post方法来处理textView宽度为0的情况
        textIndicatorName.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearIndicator.getLayoutParams();
                params.width = textIndicatorName.getWidth();
                linearIndicator.setLayoutParams(params);
            }
        });
    }

    public void setTextColor(int color) {
        textIndicatorName.setTextColor(color);
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift when
     * the selection changes.
     */
    public void selectIndicator(boolean selected) {
        if (selected) {
            linearIndicator.setVisibility(VISIBLE);
        } else {
            linearIndicator.setVisibility(INVISIBLE);
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
