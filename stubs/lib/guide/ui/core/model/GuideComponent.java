package lib.guide.ui.core.model;

import android.view.View;

/**
 * Stand-in for NewbieGuide's (not served) highlight options: what a tap on the highlighted view
 * does.
 */
public class GuideComponent {

    public final View.OnClickListener onClickListener;

    GuideComponent(Builder builder) {
        onClickListener = builder.onClickListener;
    }

    public static class Builder {
        View.OnClickListener onClickListener;

        public Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public GuideComponent build() {
            return new GuideComponent(this);
        }
    }
}
