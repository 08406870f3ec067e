package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import adnetwork.Placeholder;

/**
 * Stand-in for the Kuaishou content SDK's short-video page (KsAdSDK.getLoadManager().loadContentPage,
 * vendor AAR, not served). getFragment() shows one page at a time: a placeholder short video
 * ("快手短视频 n") or a sub item the app added (an ad, SubShowItem.instantiateItem), with a "下一条"
 * button that moves on, as a swipe does. A page of PAGE_SIZE videos loads when the fragment's view is
 * made (onLoadStart, then onLoadFinish with the count); a page whose scene was refused (SDK without app
 * id, scene id 0) loads nothing (onLoadFinish with 0) and shows "暂无内容".
 * Entering a video fires onPageEnter and onVideoPlayStart; the fragment's pause and resume fire
 * onPagePause/onVideoPlayPaused and onPageResume/onVideoPlayResume; "下一条" ends the video
 * (onVideoPlayCompleted) and leaves it (onPageLeave). With setAddSubEnable(true) a loaded page has room
 * for one sub item after every SUB_EVERY videos (getSubCountInPage), filled by addSubItem.
 */
public class KsContentPage {

    public static final int PAGE_SIZE = 10;
    public static final int SUB_EVERY = 5;

    private final long posId;
    private final String refusal;
    private boolean addSubEnable;
    private final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    private PageListener pageListener;
    private VideoListener videoListener;
    private final List<Object> pages = new ArrayList<>(); // ContentItem or SubShowItem
    private final List<SubShowItem> pendingSubs = new ArrayList<>();
    private int loaded;
    private int current = -1;
    private ContentFragment fragment;

    KsContentPage(long posId, String refusal) {
        this.posId = posId;
        this.refusal = refusal;
    }

    public void setAddSubEnable(boolean enable) {
        addSubEnable = enable;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /** Sub items the loaded page still has room for (0 unless sub items are enabled). */
    public int getSubCountInPage() {
        return addSubEnable ? loaded / SUB_EVERY - pendingSubs.size() - countSubs() : 0;
    }

    /** Puts the app's items after every SUB_EVERY videos not yet followed by one. */
    public void addSubItem(List<? extends SubShowItem> items) {
        if (!addSubEnable) {
            return;
        }
        pendingSubs.addAll(items);
        int videos = 0;
        for (int i = 0; i < pages.size() && !pendingSubs.isEmpty(); i++) {
            if (pages.get(i) instanceof ContentItem) {
                videos++;
                boolean followed = i + 1 < pages.size() && pages.get(i + 1) instanceof SubShowItem;
                if (videos % SUB_EVERY == 0 && !followed && i >= current) {
                    pages.add(i + 1, pendingSubs.remove(0));
                }
            }
        }
    }

    @NonNull
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new ContentFragment();
            fragment.page = this;
        }
        return fragment;
    }

    /** What the page shows now: a ContentItem or a SubShowItem; null before it loads. */
    public Object getCurrentItem() {
        return current >= 0 && current < pages.size() ? pages.get(current) : null;
    }

    /** Moves to the next page, as a swipe up does. */
    public void next() {
        if (current + 1 >= pages.size()) {
            return;
        }
        leave(true);
        current++;
        enter();
    }

    private int countSubs() {
        int n = 0;
        for (Object p : pages) {
            if (p instanceof SubShowItem) {
                n++;
            }
        }
        return n;
    }

    /**
     * Loads one fixed page of PAGE_SIZE each time the fragment's view is made. Nothing loads more
     * as the user nears the end, unlike the real feed, which keeps loading while the user scrolls,
     * so next() stops at the last item here.
     */
    void load() {
        for (OnPageLoadListener l : loadListeners) {
            l.onLoadStart(this, 0);
        }
        Placeholder.post(() -> {
            if (refusal == null) {
                for (int i = 0; i < PAGE_SIZE; i++) {
                    ContentItem item = new ContentItem();
                    item.id = posId + "_" + (loaded + 1);
                    item.position = loaded;
                    item.materialType = ContentItem.MATERIAL_VIDEO;
                    item.videoDuration = 15_000;
                    pages.add(item);
                    loaded++;
                }
            }
            for (OnPageLoadListener l : loadListeners) {
                l.onLoadFinish(this, refusal == null ? PAGE_SIZE : 0);
            }
            if (current < 0 && !pages.isEmpty()) {
                current = 0;
                enter();
            } else {
                fragment.show(null);
            }
        });
    }

    /**
     * Nothing plays in this stub: a video is only a TextView label and the start callbacks fire at
     * once. The real page plays the short video itself.
     */
    private void enter() {
        Object item = pages.get(current);
        if (item instanceof ContentItem) {
            ContentItem content = (ContentItem) item;
            TextView video = new TextView(fragment.getContext());
            video.setText("快手短视频 " + (content.position + 1));
            video.setTextColor(Color.WHITE);
            video.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            video.setGravity(Gravity.CENTER);
            video.setBackgroundColor(content.position % 2 == 0 ? 0xFF37474F : 0xFF455A64);
            fragment.show(video);
            if (pageListener != null) {
                pageListener.onPageEnter(content);
            }
            if (videoListener != null) {
                videoListener.onVideoPlayStart(content);
            }
        } else {
            SubShowItem sub = (SubShowItem) item;
            sub.onPageCreate();
            fragment.show(sub.instantiateItem());
            sub.onPageVisibleChange(true);
            sub.onPageResume();
        }
    }

    /**
     * onVideoPlayCompleted comes only when "下一条" moves on. In the real page it comes when a video
     * reaches its end, which cannot happen here since nothing plays.
     */
    private void leave(boolean completed) {
        Object item = getCurrentItem();
        if (item instanceof ContentItem) {
            if (completed && videoListener != null) {
                videoListener.onVideoPlayCompleted((ContentItem) item);
            }
            if (pageListener != null) {
                pageListener.onPageLeave((ContentItem) item);
            }
        } else if (item instanceof SubShowItem) {
            ((SubShowItem) item).onPageVisibleChange(false);
            ((SubShowItem) item).onPagePause();
            ((SubShowItem) item).onPageDestroy();
        }
    }

    void pause() {
        Object item = getCurrentItem();
        if (item instanceof ContentItem) {
            if (pageListener != null) {
                pageListener.onPagePause((ContentItem) item);
            }
            if (videoListener != null) {
                videoListener.onVideoPlayPaused((ContentItem) item);
            }
        } else if (item instanceof SubShowItem) {
            ((SubShowItem) item).onPagePause();
        }
    }

    void resume() {
        Object item = getCurrentItem();
        if (item instanceof ContentItem) {
            if (pageListener != null) {
                pageListener.onPageResume((ContentItem) item);
            }
            if (videoListener != null) {
                videoListener.onVideoPlayResume((ContentItem) item);
            }
        } else if (item instanceof SubShowItem) {
            ((SubShowItem) item).onPageResume();
        }
    }

    /** The page's fragment: the current item's view over a "下一条" button. */
    public static class ContentFragment extends Fragment {
        KsContentPage page;
        FrameLayout frame;
        private boolean resumedOnce;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(Color.BLACK);
            frame = new FrameLayout(inflater.getContext());
            root.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView next = new TextView(inflater.getContext());
            next.setText("下一条");
            next.setTextColor(Color.WHITE);
            next.setBackgroundColor(0x99000000);
            int pad = Placeholder.dp(inflater.getContext(), 12);
            next.setPadding(pad, pad / 2, pad, pad / 2);
            next.setOnClickListener(v -> {
                if (page != null) {
                    page.next();
                }
            });
            root.addView(next, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            if (page != null) {
                page.load();
            }
            return root;
        }

        public KsContentPage getContentPage() {
            return page;
        }

        void show(View view) {
            if (frame == null) {
                return;
            }
            frame.removeAllViews();
            if (view == null) {
                TextView empty = new TextView(frame.getContext());
                empty.setText("暂无内容");
                empty.setTextColor(Color.WHITE);
                empty.setGravity(Gravity.CENTER);
                view = empty;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null && resumedOnce) {
                page.resume();
            }
            resumedOnce = true;
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) {
                page.pause();
            }
        }
    }

    public static class ContentItem {
        public static final int MATERIAL_VIDEO = 1;

        public String id;
        public int position;
        public int materialType;
        public long videoDuration;
    }

    /** An item of the app's own (e.g. an ad) shown between the videos. */
    public abstract static class SubShowItem {
        public abstract int getItemViewType();

        public abstract View instantiateItem();

        public void onPageCreate() {
        }

        public void onPageResume() {
        }

        public void onPagePause() {
        }

        public void onPageDestroy() {
        }

        public void onPageVisibleChange(boolean isVisibleToUser) {
        }
    }

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int pageNum);

        void onLoadFinish(KsContentPage page, int count);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageLeave(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageResume(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        /**
         * This stub never calls onVideoPlayError, as no video plays. The real page reports
         * playback errors through it.
         */
        void onVideoPlayError(ContentItem item, int what, int extra);

        void onVideoPlayCompleted(ContentItem item);
    }
}
