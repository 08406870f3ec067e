/*
 * Shows a web page inside a fragment. onCreateView builds a WebView with JavaScript and DOM
 * storage turned on, loads the "url" argument when one is given, and returns the WebView as the
 * fragment's whole view. onDestroyView destroys it. The public webView field lets the hosting
 * screen drive back navigation.
 */
package com.obvadex.web.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A web page inside another screen: shows the page of its "url" argument, following its links in
 * place.
 */
@Route(path = "/web/webFragment")
public class WebViewFragment extends Fragment {

    public WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // With no arguments or no "url" entry, the WebView stays blank.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
    }
}
