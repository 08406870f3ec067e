package com.zalsabex.cdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.zalsabex.cdk.ui.CDKFragment;

import org.robolectric.Robolectric;

import app.start.AdTestSupport;
import app.start.Backend;

/**
 * Test helper: signs in through "/service/login" and opens tab 礼包 as MainActivity does, by its
 * route "/home/cdk", in a host activity, once its first page of keys is shown.
 */
final class CdkTab {

    final AppCompatActivity activity;
    final CDKFragment fragment;

    private CdkTab(AppCompatActivity activity, CDKFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    static CdkTab open() {
        ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
        AdTestSupport.loadSwitch();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/home/cdk").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CdkTab tab = new CdkTab(activity, (CDKFragment) fragment);
        Backend.await(() -> tab.fragment.listAdapter != null && !tab.fragment.listAdapter.getData().isEmpty()
                && tab.fragment.dataBinding.getUserQuotaBean() != null);
        return tab;
    }

    /** The list's row at {@code position}, laid out as on a screen tall enough for every row. */
    View row(int position) {
        RecyclerView list = fragment.dataBinding.cdkRecyclerview;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The balance line of the tab's header. */
    String balance() {
        return text(fragment.dataBinding.includeOne.getRoot(), 1);
    }

    /** Reloads the user's quota, as coming back to the tab does, and waits for the diamonds. */
    void reloadQuota(int diamonds) {
        fragment.viewModel.getUserQuota();
        Backend.await(() -> fragment.dataBinding.getUserQuotaBean().getUserDiamond() == diamonds);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T shown(String tag) {
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The text of the {@code index}-th TextView under root, depth first. */
    static String text(View root, int index) {
        int[] left = {index};
        TextView view = nth(root, left);
        return view == null ? null : view.getText().toString();
    }

    private static TextView nth(View root, int[] left) {
        if (root instanceof TextView && left[0]-- == 0) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView hit = nth(((ViewGroup) root).getChildAt(i), left);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
