// Stand-in for foregroundcompat's ForegroundImageButton (me.zhanghai.android.foregroundcompat): the
// platform draws view foregrounds itself from Android 6, so a plain ImageButton.
package me.zhanghai.android.foregroundcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ForegroundImageButton extends ImageButton {
    public ForegroundImageButton(Context context) {
        super(context);
    }

    public ForegroundImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
