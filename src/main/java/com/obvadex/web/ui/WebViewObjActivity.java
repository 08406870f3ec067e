/*
 * Opens a web page screen. onCreate reads the "url", "parameter" and "title" extras, builds a
 * title bar over a frame in code, and adds a WebViewFragment for the URL to that frame. Back
 * presses first walk the fragment's page history, then close the screen.
 */
package com.obvadex.web.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The web page screen "/web/webActivity": a title bar with the "title" extra and a back button,
 * over the page of the "url" extra (with the "parameter" extra appended when given), shown by
 * {@link WebViewFragment}.
 */
@Route(path = "/web/webActivity")
public class WebViewObjActivity extends AppCompatActivity {

    public TextView titleView;
    public WebViewFragment webFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        String parameter = getIntent().getStringExtra("parameter");
        // The parameter is appended with no separator, so it must carry its own: url "p?x=1" with
        // parameter "&y=2" gives "p?x=1&y=2". Without a url the parameter is dropped, and the
        // fragment gets no page to load.
        if (url != null && parameter != null) {
            url = url + parameter;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra("title"));
        titleView.setPadding(24, 24, 24, 24);
        bar.addView(titleView);
        root.addView(bar);
        FrameLayout container = new FrameLayout(this);
        // The frame needs an id so the fragment transaction can place the fragment in it, and so a
        // restored fragment can find its container again.
        container.setId(android.R.id.widget_frame);
        // Height 0 with weight 1 lets the page fill whatever height the bar leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // After recreation the fragment manager restores the fragment itself. It is therefore
        // looked up by the same "webFragment" tag rather than added a second time.
        if (savedInstanceState == null) {
            webFragment = new WebViewFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            webFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(container.getId(), webFragment, "webFragment").commitNow();
        } else {
            webFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("webFragment");
        }
    }

    @Override
    public void onBackPressed() {
        // canGoBack is false on the first page, so a back press there closes the screen.
        if (webFragment != null && webFragment.webView != null && webFragment.webView.canGoBack()) {
            webFragment.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
