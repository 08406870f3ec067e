/*
 * Binds skin items into search result rows. The view model and bean go into the data binding,
 * which is flushed at once, and two click handlers forward to the view model. Unlike the game list
 * rows, no status is computed here and no bindings are tracked.
 */
package app.mall.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.databinding.MallSearchItemLayoutBinding;
import com.zalsabex.mall.viewModel.ContentViewModel;

import core.common.helper.LoginStateHelper;

public class SearchSkinProvider  extends BaseItemProvider<BaseCustomViewModel> {

    public ContentViewModel viewModel;

    public SearchSkinProvider(ContentViewModel viewModel) {
        this.viewModel = viewModel;

    }

    /**
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.mall_search_item_layout;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);

        // Attaches the row's data binding, which convert reads back through helper.getBinding().
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    /**
     * 此方法中写入一些 ui 渲染相关初始化操作
     *
     * @param helper baseViewHolder
     * @param item   数据对象
     */
    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        if (item == null) {
            return;
        }
        GameSkinListBean.DataBean bean = (GameSkinListBean.DataBean) item;

        MallSearchItemLayoutBinding binding = helper.getBinding();

        if (binding != null && bean != null) {

            binding.setViewModel(viewModel);
            binding.setDataBean(bean);

            //刷新.
            binding.executePendingBindings();
            // Both handlers ignore clicks unless a user is logged in; the exchange button passes
            // only the bean, and a tap anywhere on the row calls onClickItem.
            binding.tvOperatingBtn.setOnClickListener(v -> {
                if (!LoginStateHelper.isLoggedIn()) {
                    return;
                }
                viewModel.onExchangeClick(bean);
            });

            binding.rlItemView.setOnClickListener(v -> {
                if (!LoginStateHelper.isLoggedIn()) {
                    return;
                }
                viewModel.onClickItem(bean);
            });

        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

}
