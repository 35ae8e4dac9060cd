/*
 * Draws, in order, a rounded outline, a clipped fill up to the progress width, a moving gradient
 * band while progress is between 0 and 100, and the percentage text twice. setProgress and reset
 * change state and invalidate; while loading, onDraw itself schedules the next frame about 16 ms
 * later, so the band animates without a separate timer.
 */
package com.hd.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress bar: the done part is filled, a light band sweeps over it while loading, and the
 * percentage is shown in the middle (white over the filled part).
 */
public class FlikerProgressBar extends View {

	private static final int MAX_PROGRESS = 100;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private final Path clip = new Path();
	/**
	 * Read once at construction; dp sizes below are this times a dp count, so 36 dp is 108 px at
	 * density 3.
	 */
	private final float density = getResources().getDisplayMetrics().density;
	private int loadingColor = Color.parseColor("#3781FF");
	private int stopColor = Color.parseColor("#FFA032");
	private int progress;
	private float flickerLeft;

	public FlikerProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public FlikerProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlikerProgressBar(Context context) {
		this(context, null, 0);
	}

	public int getProgress() {
		return progress;
	}

	/** Progress in percent, kept within 0..100. */
	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
		invalidate();
	}

	public void reset() {
		progress = 0;
		flickerLeft = 0;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height defaults to 36 dp but yields to an exact or at-most spec; width takes whatever
		// the parent offers.
		int height = resolveSize((int) (36 * density), heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 2f;
		int color = progress >= MAX_PROGRESS ? stopColor : loadingColor;
		// Inset by one stroke width so the 1 dp outline stays inside the view.
		rect.set(density, density, getWidth() - density, getHeight() - density);
		paint.setShader(null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(density);
		paint.setColor(color);
		canvas.drawRoundRect(rect, radius, radius, paint);

		// Fill width in px: at 250 px wide and progress 40, done is 10000 / 100 = 100.
		float done = getWidth() * progress / (float) MAX_PROGRESS;
		clip.reset();
		clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(clip);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, done, getHeight(), paint);
		if (progress > 0 && progress < MAX_PROGRESS) {
			// The band moves a step per frame and starts over at the left once past the done part.
			float band = getHeight() * 2f;
			// At 108 px height the band is 216 px wide and advances 12 px a frame at density 3;
			// once its left edge passes done it jumps back to -216, fully left of the bar.
			flickerLeft = flickerLeft > done ? -band : flickerLeft + 4 * density;
			paint.setShader(new LinearGradient(flickerLeft, 0, flickerLeft + band, 0,
					new int[]{Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, done, getHeight(), paint);
			// Each draw while loading requests another, so the animation stops by itself once
			// progress is 0 or 100.
			postInvalidateDelayed(16);
		}
		canvas.restore();

		String text = progress + "%";
		// Centres the text vertically: ascent is negative, so subtracting half of descent plus
		// ascent puts the baseline below the middle by half the glyph height.
		float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
		textPaint.setColor(color);
		canvas.drawText(text, getWidth() / 2f, y, textPaint);
		canvas.save();
		canvas.clipRect(0, 0, done, getHeight());
		textPaint.setColor(Color.WHITE);
		canvas.drawText(text, getWidth() / 2f, y, textPaint);
		canvas.restore();
	}
}
