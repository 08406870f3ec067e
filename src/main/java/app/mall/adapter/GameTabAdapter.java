/*
 * Supplies tab titles to a pager navigator, one custom view per game entry, showing its name and a
 * rounded icon, with no indicator. Each title forwards taps and selections by index to an optional
 * OnTabClickListener. A selection-marker image is shown when the navigator enters a tab and hidden
 * when it leaves.
 */
package app.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.GameTitleBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import lib.tablayout.navigator.NavigatorAdapter;
import lib.tablayout.navigator.PagerIndicator;
import lib.tablayout.navigator.PagerTitleView;

import java.util.List;

public class GameTabAdapter extends NavigatorAdapter {

    public List<GameTitleBean.DataBean> tabs;
    /**
     * May be null; both the click path and the selection path check it before calling.
     */
    public OnTabClickListener clickListener;

    public void setClickListener(OnTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public GameTabAdapter(List<GameTitleBean.DataBean> tabs) {
        // The list is kept by reference, so later changes to it change the count returned by
        // getCount().
        this.tabs = tabs;
    }


    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        // No indicator object is supplied to the navigator.
        return null;
    }

    @Override
    public PagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflated with a null parent, so the root layout params from the XML are not applied. The
        // view is then set as titleView's content.
        View view = LayoutInflater.from(context).inflate(R.layout.mall_tablayout_custom_item, null);
        ImageView imgSelected = view.findViewById(R.id.img_selected);
        ImageView ivNavigationImg = view.findViewById(R.id.iv_navigation_img);
        TextView tvName = view.findViewById(R.id.tv_name);
        // index must be below tabs.size(), the count that getCount() reports.
        tvName.setText(tabs.get(index).getGame());
        // The corner radius is 40 pixels.
        Glide.with(ivNavigationImg).load(tabs.get(index).getUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(40))).into(ivNavigationImg);
        titleView.setContentView(view);
        // Both a direct click and the onSelected callback call onTabClick, so the listener
        // must tolerate repeated calls for one tab.
        titleView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onTabClick(index);
            }
        });
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // This index parameter shadows the captured one, so the value the navigator reports is
            // what gets forwarded.
            @Override
            public void onSelected(int index, int totalCount) {
                if (clickListener != null) {
                    clickListener.onTabClick(index);
                }
            }

            @Override
            public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                // imgSelected's visibility changes only here and in onEnter below.
                imgSelected.setVisibility(View.GONE);
            }

            @Override
            public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                imgSelected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {

            }
        });

        return titleView;
    }

    /**
     * Receives the same tab index that getTitleView used for the title.
     */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
