/*
 * Loads the game titles for the mall's title bar: initModel creates the MallApi model and
 * registers this object as listener, getGameTitle asks it for titles, and onLoadFinish hands the
 * GameTitleBean data to the page view. Failures and completion are ignored, and getGameTitle does
 * nothing before initModel has run.
 */
package com.zalsabex.mall.viewModel;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.mall.callback.MallTitleCallback;
import mall.data.MallApi;
import com.obvadex.base.model.BaseModel;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.obvadex.dialog.skin.NoRewardDialog;
import com.zalsabex.mall.bean.GameTitleBean;

public class MallViewModel extends MvmBaseViewModel<MallTitleCallback, MallApi> implements IModelListener {

    public Context mContext;

    @Override
    public void initModel(Context context) {
        mContext = context;
        model = MallApi.create();
        model.register(this);
    }

    public void getGameTitle() {
        if (model == null) {
            return;
        }
        model.loadGameTitles();
    }


    /**
     * Uses the activity passed in, not mContext.
     */
    public void showNoRewardDialog(FragmentActivity activity) {
        NoRewardDialog.showDialog(activity);
    }

    @Override
    public void onLoadFinish(BaseModel event, Object object) {
        // Other result types are ignored, and titles are dropped when no page view is attached.
        if (object instanceof GameTitleBean) {
            if (getPageView() == null) {
                return;
            }
            getPageView().onTitlesLoaded(((GameTitleBean) object).getData());
        }
    }

    @Override
    public void onLoadFail(BaseModel event, String errorMessage) {

    }

    @Override
    public void onComplete() {

    }

}
