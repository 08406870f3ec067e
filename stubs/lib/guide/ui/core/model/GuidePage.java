package lib.guide.ui.core.model;

import android.view.View;

import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NewbieGuide's (not served) guide page: a layout shown over the screen and the views
 * it highlights.
 */
public class GuidePage {

    /** One highlighted view and what a tap on it does. */
    public static class Highlight {
        public final View view;
        public final HighLight.Shape shape;
        public final int round;
        public final int padding;
        public final GuideComponent component;

        Highlight(View view, HighLight.Shape shape, int round, int padding, GuideComponent component) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.component = component;
        }
    }

    public final List<Highlight> highlights = new ArrayList<>();
    public int layoutRes;
    /** Ids of views in the page's layout that go on to the next page when tapped. */
    public int[] clickToDismissIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, GuideComponent component) {
        highlights.add(new Highlight(view, shape, round, padding, component));
        return this;
    }

    /** The page's layout, and ids of views in it that go on to the next page when tapped. */
    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }
}
