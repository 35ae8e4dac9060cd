/*
 * Shows either its first XML child or an inflated empty-state view with a hint text and a drawable
 * above it. onFinishInflate builds the empty view once. The showHint and showLoadingImage calls
 * swap it in, and hideHint swaps the saved child back. The showEmptyView flag stops the swap from
 * running twice, so the saved child is not replaced by the empty view itself. Taps anywhere on the
 * empty view go to the registered OnButtonClickListener.
 */
package com.hd.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.common.R;

public class EmptyLayout extends LinearLayout{

	public EmptyLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmptyLayout(Context context) {
		super(context);
	}

	/**
	 * Assigned only in onFinishInflate, so every show and text method needs the layout to have
	 * finished inflating first.
	 */
	private TextView textHint = null;
	private View mListView = null;
	private View mEmptyView = null;
	private boolean showEmptyView = false;
	private OnButtonClickListener onButtonClickListener = null;
	
	
	/**
	 * Forwards a tap on the whole empty view; with no listener set, the tap does nothing.
	 */
	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			if(onButtonClickListener != null) {
				onButtonClickListener.onBtn();
			}
		}
	};

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		mEmptyView = View.inflate(getContext(), R.layout.empty_layout, null);
		textHint = mEmptyView.findViewById(R.id.textHint);
		mEmptyView.setOnClickListener(onClickListener);
	}

	// Swaps the first child out for the empty view, keeping it for hideHint().
	private void onCreateEmptyView() {
		if (getChildCount() >0 && !showEmptyView) {
			mListView = getChildAt(0);

			// Removes every child, but only the first is saved, so hideHint restores that one
			// child alone.
			this.removeAllViews();
			this.addView(mEmptyView);

			showEmptyView = true;
		}
	}

	public void showLoadingImage(){
		onCreateEmptyView();
		// Clears only the text; a drawable set by an earlier showHint stays visible.
		textHint.setText("");
	}
	
	public void setTextContent(String content){
		textHint.setText(content);
	}

	public void hideHint () {
		if (showEmptyView) {
			// Undoes the CENTER gravity that showHint applies while the empty view is shown.
			this.setGravity(Gravity.TOP);
			showEmptyView = false;
			this.removeAllViews();
			this.addView(mListView);
		}
	}

	public void showHint(EmptyConfig config) {
		// A null config leaves the current view unchanged.
		if (config != null) {
			onCreateEmptyView();

			this.setGravity(Gravity.CENTER);

			textHint.setText(config.getTeminderText());
			textHint.setCompoundDrawablesWithIntrinsicBounds(0, config.getTeminderDrawableId(), 0, 0);
		}
	}
	
	public void showHint(int drawableId, String desc) {
		onCreateEmptyView();

		this.setGravity(Gravity.CENTER);

		textHint.setText(desc);
		textHint.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
	}
	
	public void showHint(int drawableId) {
		showHint(drawableId, "");
	}
	

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}
	
	public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
		this.onButtonClickListener = onButtonClickListener;
	}
	
	public static interface OnButtonClickListener{
		public void onBtn();
	}
}
