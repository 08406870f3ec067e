/*
 * Shows an ad's landing page. onCreate builds a close bar over a WebView in code, then loads the
 * "obvaDexUrl" extra, or finishes at once when that extra is missing or empty. Back steps through
 * the page history before leaving, and onDestroy destroys the WebView.
 */
package com.obvadex.zkad.ad.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The landing page of a direct ad: a bar with a close button over a WebView that opens the URL in
 * the extra "obvaDexUrl"; back goes back in the page's history first.
 */
public class ZKWebViewActivity extends Activity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView close = new TextView(this);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFF333333);
        close.setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are given in dp and turned into pixels by the screen density: at density 3 the bar
        // is 144 px high and the side padding is 48 px.
        close.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        close.setOnClickListener(v -> finish());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 gives the WebView all the height below the bar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        String url = getIntent().getStringExtra("obvaDexUrl");
        // The layout is already set before this check, so an empty extra closes a screen that has
        // its views but never loads a page.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            // Returns after stepping back, so the activity stays open while the page has history.
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
