/*
 * Observable bean carrying one money amount; its setter notifies the money property so that a
 * bound reward text is recomputed.
 */
package com.synevia.main.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

/**
 * Description :  MainActivityReceiveAwardsBinding 关联 viewModel 见 {@link com.synevia.main.viewmodel.ReceiveAwardsViewModel} mBonusBean
 */
public class BonusBean extends BaseCustomViewModel {

    public int money;

    @Bindable
    public int getMoney() {
        return money;
    }

    /**
     * Only this setter notifies; writing the public field directly leaves bound views stale until
     * something else triggers a rebind.
     */
    public void setMoney(int money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }



}
