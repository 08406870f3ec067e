/*
 * Builds one icon-and-text tab view per title for a ViewPager-driven tab bar and supplies no
 * indicator. getCount follows titles, and getTitleView reads icons and the optional badges list at
 * the same position, so icons needs at least as many entries as titles. Clicking a tab notifies
 * itemClickListener and then switches viewPager. The navigator's enter and leave callbacks toggle
 * the selected look, the background and the red dot.
 */
package app.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.R;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView;

import lib.tablayout.navigator.NavigatorAdapter;
import lib.tablayout.navigator.PagerIndicator;
import lib.tablayout.navigator.PagerTitleView;

import java.util.List;

public class TabNavigatorAdapter extends NavigatorAdapter {

    public List<String> titles;
    public TabItemClickListener itemClickListener;
    public List<Integer> icons;
    /**
     * Optional. It is read only when a title view is built, so a later change affects only views
     * built after that.
     */
    public List<Boolean> badges;
    public ViewPager viewPager;

    public TabNavigatorAdapter(List<String> titles, ViewPager view, List<Integer> icons) {
        this.titles = titles;
        this.viewPager = view;
        this.icons = icons;
    }

    public TabNavigatorAdapter setBadges(List<Boolean> badges) {
        this.badges = badges;
        return this;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.home_navigation_pager_layout, null);
        ImageView img = view.findViewById(R.id.title_img);
        TextView textView = view.findViewById(R.id.title_text);
        ImageView bg = view.findViewById(R.id.iv_bg);
        View redView = view.findViewById(R.id.item_red_point_view);

        // A missing or too short badges list leaves the red dot as the layout defines it. For
        // example, with three titles and a badges list of size two, tab 2 keeps its default.
        if (badges != null && badges.size() > position) {
            boolean isShow = badges.get(position);
            redView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        img.setImageResource(icons.get(position));
        textView.setText(titles.get(position));

        // Only the first tab starts with its background shown; after that, onEnter and onLeave
        // manage it.
        if (position == 0) {
            bg.setVisibility(View.VISIBLE);
        }
        commonPagerTitleView.setContentView(view);
        // position is captured per view, so each click targets its own tab. The listener runs
        // before the page change.
        commonPagerTitleView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.currentItem(position);
            }
            viewPager.setCurrentItem(position);
        });

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                img.setSelected(true);
                textView.setSelected(true);
                bg.setVisibility(View.VISIBLE);
                // The red dot is hidden when a tab is entered, and onLeave never shows it again,
                // so a badge clears once its tab is visited.
                redView.setVisibility(View.GONE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                img.setSelected(false);
                textView.setSelected(false);
                bg.setVisibility(View.GONE);
            }
        });
        return commonPagerTitleView;
    }

    public void setOnItemClickListener(TabItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface TabItemClickListener {
        void currentItem(int positon);
    }
}
