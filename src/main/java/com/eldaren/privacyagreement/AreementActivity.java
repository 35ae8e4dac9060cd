/*
 * Shows one of two agreement texts, chosen by an int "type" extra. With 0 it loads a remote page
 * into the WebView; with 1 it shows a string resource in the scrollable TextView. start builds the
 * launching Intent. setListener installs a WebViewClient that cancels on SSL errors and falls back
 * to a bundled asset page when a main-frame load or HTTP request fails. The toolbar's navigation
 * button finishes the activity.
 */
package com.eldaren.privacyagreement;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hd.common.base.BaseDataBindActivity;
import com.eldaren.privacyagreement.databinding.ArreementContentBinding;

public class AreementActivity extends BaseDataBindActivity<ArreementContentBinding> {

    public static void start(Context context, int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, AreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setSupportActionBar(mBinding.mToolBar);
        mBinding.textContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A missing extra defaults to 0, the web page. Values other than 0 or 1 set no title and
        // show neither view.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            getSupportActionBar().setTitle("隐私协议");
            initWebView("http://agreement.example/zip/zipzhushou.html");
        } else if (type == 1) {
            // Only this branch reveals the TextView; the web branch reveals the WebView inside
            // initWebView.
            mBinding.textContent.setVisibility(View.VISIBLE);
            String text = getResources().getString(R.string.service_agreement);
            mBinding.textContent.setText(text);
            getSupportActionBar().setTitle("服务协议");
        }
    }


    private void initWebView(String url) {
        mBinding.mWebView.setVisibility(View.VISIBLE);
        // JavaScript is enabled on every call, so the asset fallback, which reuses this method,
        // gets the same settings.
        mBinding.mWebView.getSettings().setJavaScriptEnabled(true);//允许使用js
        mBinding.mWebView.loadUrl(url);
    }

    @Override
    public void setListener() {
        mBinding.mWebView.setWebViewClient(mWebViewClient);
        mBinding.mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses the certificate problem, so the page does not load over that
            // connection.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This older overload only defers to super and does not trigger the asset fallback.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a failed main-frame load swaps in the bundled page; failing sub-resources such
            // as images are ignored.
            if(request.isForMainFrame()){
                loadAssetsHtml();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if(request.isForMainFrame()){
                loadAssetsHtml();
            }
        }
    };


    private void loadAssetsHtml() {
        // A page packaged in the app's assets, so it loads without network access.
        String path = "file:///android_asset/sub.html";
        initWebView(path);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy to release its resources once the
        // activity ends.
        mBinding.mWebView.destroy();
    }
}
