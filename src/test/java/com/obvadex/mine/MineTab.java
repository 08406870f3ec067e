/*
 * Signs in and builds the 我的 fragment through its route in a bare FragmentActivity. It waits until
 * the daily list has rows and the binding's query is set, then gives tests views by id and task
 * rows by name. Lists are measured and laid out by hand before each read.
 */
package com.obvadex.mine;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;

import org.robolectric.Robolectric;

import app.start.Backend;

/**
 * Test helper: signs in through "/service/login" and opens tab 我的 as MainActivity does, by its
 * route "/user/User", in a host activity.
 */
final class MineTab {

    final FragmentActivity activity;
    final MineFragment fragment;

    private MineTab(FragmentActivity activity, MineFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    static MineTab open() {
        ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/user/User").navigation();
        // commitNow attaches the fragment synchronously, so its view exists when the wait below
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MineTab tab = new MineTab(activity, (MineFragment) fragment);
        Backend.await(() -> tab.rowCount(tab.fragment.dataBinding.recyclerViewDaily) > 0
                && tab.fragment.dataBinding.mQuery != null);
        return tab;
    }

    String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    int rowCount(RecyclerView list) {
        // An exact 1080-pixel width with an unspecified height lets the list take the height of
        // all its rows. The child count then reflects the rows bound rather than a screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    /** The row of the task named {@code name} in {@code list}. */
    View row(RecyclerView list, String name) {
        // Lays the list out first, so the children scanned are current. A name with no row fails
        // the test with an AssertionError instead of returning null.
        rowCount(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_task_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no task row " + name);
    }
}
