/*
 * Builds the reward record screen in code, without XML. A white vertical column holds a title bar
 * and, under it, the list. The views are public final fields, so the screen can set the title text
 * and wire the back button after construction.
 */
package newsplugin.bindings;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.lib.common.views.recycleView.CommonRecycleView;

/**
 * The reward record screen's views: a title bar (back button, title) over the records list.
 */
public class ScoreRecordLayout {

    public final LinearLayout root;
    public final TextView backView;
    public final TextView titleView;
    public final CommonRecycleView recyclerView;

    public ScoreRecordLayout(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout bar = new FrameLayout(context);
        // A padding of 12dp, converted to pixels, is used on all four sides of both the back and
        // title views.
        int pad = DisplayUtil.dip2px(12);
        backView = new TextView(context);
        backView.setText("返回");
        backView.setTextColor(0xFF333333);
        backView.setPadding(pad, pad, pad, pad);
        // The back view is aligned to the start edge and the title is centred, both in the same
        // FrameLayout, so the title stays centred whatever the back view's width.
        bar.addView(backView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(pad, pad, pad, pad);
        bar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new CommonRecycleView(context);
        // A height of 0 with weight 1 makes the list fill all the height left under the bar.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }
}
