package com.synevia.main.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.synevia.main.bean.BonusBean;
import com.synevia.main.databinding.MainActivityReceiveAwardsBinding;
import com.obvadex.base.model.BaseModel;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;

import app.bonus.BonusLoader;

/**
 * The receive-awards screen's view model: once given the screen's binding it fetches the
 * newcomer bonus (BonusLoader) and binds it as the layout's bonusBean. 开 opens the packet (the
 * bonus shows); the confirm and close buttons leave the screen.
 */
public class ReceiveAwardsViewModel extends MvmBaseViewModel<Object, BonusLoader> implements IModelListener {

    public MainActivityReceiveAwardsBinding dataBinding;

    @Override
    public void initModel(Context context) {
        model = new BonusLoader();
        model.register(this);
    }

    public void setDataBinding(MainActivityReceiveAwardsBinding dataBinding) {
        this.dataBinding = dataBinding;
        dataBinding.setViewModel(this);
        dataBinding.ivNewUserGlodOpen.setOnClickListener(this::onOpenClick);
        dataBinding.tvBtn.setOnClickListener(this::onCloseClick);
        dataBinding.ivClose.setOnClickListener(this::onCloseClick);
        model.fetchBonus();
    }

    public void onOpenClick(View view) {
        dataBinding.rlLuckyGlodContent.setVisibility(View.GONE);
        dataBinding.rlLuckyGlodContentTwo.setVisibility(View.VISIBLE);
    }

    public void onCloseClick(View view) {
        ((Activity) view.getContext()).finish();
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (data instanceof BonusBean && dataBinding != null) {
            dataBinding.setBonusBean((BonusBean) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
    }

    @Override
    public void onComplete() {
    }
}
