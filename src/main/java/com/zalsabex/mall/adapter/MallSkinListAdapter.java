/*
 * Builds a multi-type list adapter whose item providers depend on the list type passed in. Types
 * 0, 1, 2 and 3 each register a different set of providers, and any other value registers none.
 * getItemType maps each item to a type number by its class and position, and maps plain items by
 * listType. The two provider fields are kept so quota updates and favorite refreshes can be
 * forwarded to whichever providers exist.
 */
package com.zalsabex.mall.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.zalsabex.mall.bean.CDKBean;
import com.zalsabex.mall.bean.MallAdBean;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.viewModel.ContentViewModel;

import app.mall.adapter.AdItemProvider;
import app.mall.adapter.GameSkinProvider;
import app.mall.adapter.HeadItemProvider;
import app.mall.adapter.SearchSkinProvider;
import app.mall.adapter.SkinItemProvider;

import java.util.List;

/**
 * 皮肤列表适配器
 */
public class MallSkinListAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {

    /**
     * Defaults to 2 and is overwritten only for types 2 and 3, so lists built with type 0 or 1
     * behave like type 2 in getItemType.
     */
    public int listType = 2;
    public GameSkinProvider quotaProvider;
    public SkinItemProvider balanceProvider;

    public MallSkinListAdapter(ContentViewModel viewModel, int listType) {
        if (listType == 0) {
            quotaProvider = new GameSkinProvider(viewModel);
            addItemProvider(quotaProvider);
            AdItemProvider adItemProvider = new AdItemProvider();
            adItemProvider.setListType(listType);
            addItemProvider(adItemProvider);
        } else if (listType == 1) {
            addItemProvider(new SearchSkinProvider(viewModel));
        } else if (listType == 2) {
            addItemProvider(new HeadItemProvider(viewModel));
            AdItemProvider adItemProvider = new AdItemProvider();
            adItemProvider.setListType(listType);
            addItemProvider(adItemProvider);
            quotaProvider = new GameSkinProvider(viewModel);
            addItemProvider(quotaProvider);
            this.listType = listType;
        } else if (listType == 3) {
            balanceProvider = new SkinItemProvider(viewModel);
            addItemProvider(balanceProvider);
            this.listType = listType;
        }
    }

    /**
     * Forwards the quota to whichever providers were created. For type 1 neither exists, so the
     * call does nothing.
     */
    public void updateQuota(UserQuotaBean quota) {
        if (quotaProvider != null) {
            quotaProvider.updateUserQuota(quota);
        }
        if (balanceProvider != null) {
            balanceProvider.updateQuota(quota);
        }
    }

    @Override
    public int getItemType(List<? extends BaseCustomViewModel> list, int position) {
        try {
            // Ad beans map to 5. A PanicBuyBean maps to 2 only at position 0, and a CDKBean maps
            // to 3 only at position 1; otherwise both fall to 0. Any other item maps to 4 when
            // listType is 3, and to 1 otherwise.
            if (list.get(position) instanceof MallAdBean) {
                return 5;
            } else if (list.get(position) instanceof PanicBuyBean) {
                return position == 0 ? 2 : 0;
            } else if (list.get(position) instanceof CDKBean) {
                return position == 1 ? 3 : 0;
            } else {
                if (listType == 2) {
                    return 1;
                } else if (listType == 3) {
                    return 4;
                }
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void refreshProvider() {
        // Only list types 0 and 2 create the provider that is refreshed here; for other types the
        // call does nothing.
        if (quotaProvider != null) {
            quotaProvider.markFavorites();
        }
    }
}
