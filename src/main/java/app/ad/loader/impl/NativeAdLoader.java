/*
 * Loads self-rendered feed ads. The SDK returns one data object per ad. render builds a plain card
 * view for each one and binds it to that data, so exposure and clicks come back through a
 * NativeAdListener. Each card is wrapped in a NewsFeedAd whose resume and destroy pass through to
 * the data. All ads of one load share one AdEventReporter. A failed load is logged, reported and
 * passed to the optional listener.
 */
package app.ad.loader.impl;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.NativeAdListener;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.b.start.ObvaDexAdManagerHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ad.event.AdEventReporter;
import app.ad.log.AdLogger;
import app.ad.sdk.feed.NewsFeedAd;

/**
 * Self-rendered (custom render) feed ads: ObvaDexAdNative.onCreateNativeAd hands over each ad's
 * material; here each is laid out (an "Ad" mark, title, description) and bound, so that its network
 * counts the exposure when the view is on screen and a click on the card. The caller gets one
 * NewsFeedAd per ad, to put into its own container.
 */
public class NativeAdLoader {

    public void loadNewsFeed(final Activity activity, RequestInfo requestInfo, int num, final IAdNewsFeedListener lsn) {
        final AdEventReporter reporter = new AdEventReporter(requestInfo);
        // Each element of the returned list becomes one NewsFeedAd, in the same order, and the
        // listener receives them all in a single success call.
        ObvaDexAdManagerHolder.get().createObvaDexAdNative().onCreateNativeAd(activity, ExpressAdLoader.build(requestInfo, num), new ObvaDexAdNative.ObvaDexNativesListener() {
            @Override
            public void Success(List<ObvaDexAdNativeData> list) {
                List<NewsFeedAd> ads = new ArrayList<>();
                for (ObvaDexAdNativeData data : list) {
                    // Every ad of this load is given the same reporter, so exposures and clicks on
                    // any of them are counted against the one request.
                    ads.add(render(activity, data, reporter));
                }
                if (lsn != null) {
                    lsn.success(ads);
                }
            }

            @Override
            public void OnFailed(String msg) {
                AdLogger.log("sdkLog", " :" + msg);
                reporter.onAdFailed();
                if (lsn != null) {
                    lsn.onError(msg);
                }
            }
        });
    }

    /** The ad's card inside a holder (the card must have a parent to be bound). */
    static NewsFeedAd render(Activity activity, final ObvaDexAdNativeData data, final AdEventReporter reporter) {
        // This is 12dp in pixels. For example, at density 2.0 pad is 24, so the mark gets 8px side
        // padding (24/3) and the title 12px start padding (24/2), both by integer division.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        FrameLayout holder = new FrameLayout(activity);
        // The card is vertical: a head row with the mark and title, then the description, then the
        // media frame.
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);

        LinearLayout head = new LinearLayout(activity);
        TextView mark = new TextView(activity);
        mark.setText("Ad");
        mark.setTextColor(Color.WHITE);
        mark.setBackgroundColor(0xFF9E9E9E);
        mark.setPadding(pad / 3, 0, pad / 3, 0);
        head.addView(mark);
        TextView title = new TextView(activity);
        title.setText(data.getTitle());
        title.setTextColor(0xFF212121);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(pad / 2, 0, 0, 0);
        head.addView(title);
        card.addView(head);

        TextView desc = new TextView(activity);
        desc.setText(data.getDese());
        desc.setTextColor(0xFF616161);
        card.addView(desc);

        // This frame is handed to bindView as the ad's media container. It starts empty, matches
        // the card's width and wraps its content in height.
        FrameLayout media = new FrameLayout(activity);
        card.addView(media, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The card is added to the holder here, before bindView is called below, so it already has
        // a parent when it is bound.
        holder.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only the card is registered as clickable, so a tap anywhere on the card counts as a
        // click, while the holder around it does not.
        List<View> clickViews = Collections.singletonList(card);
        data.bindView(activity, card, media, clickViews, new NativeAdListener() {
            @Override
            public void onADExposed() {
                // One exposure of the bound view is reported to the reporter as both a show and an
                // exposure.
                reporter.onShow();
                reporter.onADExposure();
            }

            @Override
            public void onADClicked() {
                reporter.onClick();
            }

            @Override
            public void onADError(String msg) {
                // A bind error is only logged. The reporter records no failure and the caller's
                // listener is not told.
                AdLogger.log("sdkLog", " :" + msg);
            }
        });
        // The ad's view is the holder, so destroy first detaches the holder from the caller's
        // container through super.destroy and then releases the data. resume goes straight to the
        // data.
        return new NewsFeedAd(holder) {
            @Override
            public void resume() {
                data.resume();
            }

            @Override
            public void destroy() {
                super.destroy();
                data.destroy();
            }
        };
    }
}
