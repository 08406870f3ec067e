package app.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.GameTitleBean;

import j.d.a.b_2;
import j.d.a.i.l.d.w_2;
import j.d.a.m.f_2;
import j.j.a.a.a.b.d.b.a.a_2;
import j.j.a.a.a.b.d.b.a.c_2;
import j.j.a.a.a.b.d.b.a.d_2;

import java.util.List;

/**
 * Tab titles for the navigator; each tab inflates a custom item with a name and an icon.
 */
public class GameTabAdapter extends a_2 {

    public List<GameTitleBean.DataBean> tabs;
    public OnTabClickListener clickListener;

    public void setClickListener(OnTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public GameTabAdapter(List<GameTitleBean.DataBean> tabs) {
        // The list is kept by reference, so later changes to it change the count returned by a().
        this.tabs = tabs;
    }


    @Override
    public int a() {
        // A null list gives zero tabs.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public c_2 a(Context context) {
        return null;
    }

    @Override
    public d_2 a(Context context, int index) {
        CommonPagerTitleView simpleMagicIndicator = new CommonPagerTitleView(context);
        // With no parent given, layout params on the item's root element are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.mall_tablayout_custom_item, null);
        ImageView imgView = view.findViewById(R.id.img_selected);
        ImageView ivNavigationImg = view.findViewById(R.id.iv_navigation_img);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView imgselect = view.findViewById(R.id.iv_select_img);
        // index must be below tabs.size(), the count that a() reports.
        tvName.setText(tabs.get(index).getGame());
        b_2.a(ivNavigationImg).a(tabs.get(index).getUrl())
                .a(f_2.b(new w_2(40))).a(ivNavigationImg);
        simpleMagicIndicator.setContentView(view);
        // Both a direct click and the two-argument a callback call onTabClick, so the listener
        // must tolerate repeated calls for one tab.
        simpleMagicIndicator.setOnClickListener(view1 -> {
            if (clickListener != null) {
                clickListener.onTabClick(index);
            }
        });
        simpleMagicIndicator.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int n_index, int totalCount) {
                if (clickListener != null) {
                    clickListener.onTabClick(n_index);
                }
            }

            @Override
            public void b(int index, int totalCount, float percent, boolean leftToRight) {
                // imgView's visibility changes only here and in the four-argument a below.
                imgView.setVisibility(View.GONE);
            }

            @Override
            public void a(int index, int totalCount, float percent, boolean leftToRight) {
                imgView.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(int index, int totalCount) {

            }
        });

        return simpleMagicIndicator;
    }

    public interface OnTabClickListener {
        void onTabClick(int n_position);
    }
}
