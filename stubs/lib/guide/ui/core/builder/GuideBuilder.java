package lib.guide.ui.core.builder;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;

import java.util.ArrayList;
import java.util.List;

import lib.guide.ui.core.model.GuidePage;

/**
 * Stand-in for NewbieGuide's (not served) guide builder: a guide is known by its label and shown
 * at most "show counts" times on a device (always, when always-show is set).
 */
public class GuideBuilder {

    final Activity activity;
    String label;
    int showCounts = 1;
    boolean alwaysShow;
    final List<GuidePage> pages = new ArrayList<>();
    OnGuideChangedListener listener;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideBuilder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideBuilder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public GuideBuilder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the guide, unless it was shown its number of times already; its controller either way. */
    public GuideController show() {
        GuideController controller = new GuideController(this);
        controller.show();
        return controller;
    }
}
