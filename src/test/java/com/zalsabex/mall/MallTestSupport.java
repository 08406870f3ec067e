package com.zalsabex.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.ui.ContentFragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.start.Backend;

/**
 * What the mall tests share: the app's launcher screen opened on its mall tab, the tab's pages,
 * and finding, reading and clicking what the screen shows.
 */
final class MallTestSupport {

    private MallTestSupport() {
    }

    /** The launcher screen, which starts on the mall tab, once the first game's skins are shown. */
    static MainActivity openMall() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> mall(activity) != null && mall(activity).contentFragments != null
                && !skins(page(activity, 0)).isEmpty());
        idle();
        return activity;
    }

    static MallFragment mall(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MallFragment) {
                return (MallFragment) fragment;
            }
        }
        return null;
    }

    static ContentFragment page(FragmentActivity activity, int index) {
        return (ContentFragment) mall(activity).contentFragments.get(index);
    }

    /** The skins a page's list holds, in order. */
    static List<GameSkinListBean.DataBean> skins(ContentFragment page) {
        List<GameSkinListBean.DataBean> skins = new ArrayList<>();
        if (page.adapter != null) {
            for (Object item : page.adapter.getData()) {
                if (item instanceof GameSkinListBean.DataBean) {
                    skins.add((GameSkinListBean.DataBean) item);
                }
            }
        }
        return skins;
    }

    static List<CommonPagerTitleView> tabs(FragmentActivity activity) {
        List<CommonPagerTitleView> tabs = new ArrayList<>();
        collect(mall(activity).dataBinding.tabLayout, CommonPagerTitleView.class, tabs);
        return tabs;
    }

    /** The row of the list that shows {@code skin}, laid out on screen. */
    static View row(ContentFragment page, String skin) {
        RecyclerView list = page.dataBinding.recyclerViewContent;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), skin) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits out the view model's 400 ms guard between two accepted clicks. */
    static void pause() {
        try {
            Thread.sleep(450);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, String tag) {
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** All texts under root, in order. */
    static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            if (view.getVisibility() == View.VISIBLE) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The first TextView under root that shows exactly {@code text}, or null. */
    static View find(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    static <T> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }
}
