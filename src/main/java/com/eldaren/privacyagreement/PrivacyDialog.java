/*
 * A non-cancellable dialog shows introduction text in which the two agreement titles are coloured
 * and clickable, each opening AreementActivity with the matching type. Agree and decline buttons
 * report to an optional listener and then always dismiss the dialog.
 */
package com.eldaren.privacyagreement;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class PrivacyDialog extends Dialog {
    /**
     * Both titles must occur in the agreement_introducation string, because the span ranges below
     * are found with indexOf and lastIndexOf on it.
     */
    private final String SERVICE_AGREEMENT = "平台服务协议";
    private final String PRIVACY_AGREEMENT = "隐私政策";
    private OnPrivacyBtnClickListener onPrivacyBtnClickListener = null;
    private Context mContext;

    public PrivacyDialog(Context context) {
        super(context, R.style.PrivaceDialogStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_privacy, null, false);
        TextView textContent = view.findViewById(R.id.textContent);
        textContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        String string = getContext().getResources().getString(R.string.agreement_introducation);
        // 同意按钮
        view.findViewById(R.id.textAgree).setOnClickListener(onClickListener);
        // 拒绝按钮
        view.findViewById(R.id.textNotAgree).setOnClickListener(onClickListener);
        setContentView(view);
        // Back press and outside touches cannot close the dialog; only the two buttons dismiss it.
        setCancelable(false);
        // 设置字体颜色
        SpannableStringBuilder styledString = new SpannableStringBuilder(string);
        // Four separate span objects are needed because setting one span instance a second time
        // moves it instead of adding it.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#3072F6"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#3072F6"));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#3072F6"));

        // The first and last occurrences are styled, covering a title mentioned twice. If it
        // appears only once, both index pairs mark the same range.
        styledString.setSpan(foregroundColorSpan, string.indexOf(SERVICE_AGREEMENT), string.indexOf(SERVICE_AGREEMENT) + SERVICE_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(foregroundColorSpan1, string.indexOf(PRIVACY_AGREEMENT), string.indexOf(PRIVACY_AGREEMENT) + PRIVACY_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(foregroundColorSpan2, string.lastIndexOf(SERVICE_AGREEMENT), string.lastIndexOf(SERVICE_AGREEMENT) + SERVICE_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(foregroundColorSpan3, string.lastIndexOf(PRIVACY_AGREEMENT), string.lastIndexOf(PRIVACY_AGREEMENT) + PRIVACY_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 添加点击事件
        textContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Each range gets its own click span instance for the same reason as the colour spans.
        styledString.setSpan(new ServiceAgreementClick(), string.indexOf(SERVICE_AGREEMENT), string.indexOf(SERVICE_AGREEMENT) + SERVICE_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(new ServiceAgreementClick(), string.lastIndexOf(SERVICE_AGREEMENT), string.lastIndexOf(SERVICE_AGREEMENT) + SERVICE_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(new PrivacyAgreementClick(), string.indexOf(PRIVACY_AGREEMENT), string.indexOf(PRIVACY_AGREEMENT) + PRIVACY_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(new PrivacyAgreementClick(), string.lastIndexOf(PRIVACY_AGREEMENT), string.lastIndexOf(PRIVACY_AGREEMENT) + PRIVACY_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textContent.setText(styledString);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ids in R are not final here, so they cannot be switch labels and an if/else
            // chain is used.
            int id = v.getId();
            if (id == R.id.textAgree) {
                if (onPrivacyBtnClickListener != null) {
                    onPrivacyBtnClickListener.onAgree();
                }
            } else if (id == R.id.textNotAgree) {
                if (onPrivacyBtnClickListener != null) {
                    onPrivacyBtnClickListener.onNotAgree();
                }
            }
            // Any click on either button dismisses, even when no listener is set.
            dismiss();
        }
    };

    private class PrivacyAgreementClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Type 0 opens the web-page privacy policy; type 1, below, opens the service agreement
            // text.
            AreementActivity.start(mContext,0);
        }
    }

    private class ServiceAgreementClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            AreementActivity.start(mContext,1);
        }
    }

    /**
     * May be called after construction because it is read only at click time; with null the
     * buttons only dismiss.
     */
    public void setOnPrivacyBtnClickListener(OnPrivacyBtnClickListener onPrivacyBtnClickListener) {
        this.onPrivacyBtnClickListener = onPrivacyBtnClickListener;
    }

    public interface OnPrivacyBtnClickListener {
        // 同意
        void onAgree();
        // 拒绝
        void onNotAgree();
    }
}
