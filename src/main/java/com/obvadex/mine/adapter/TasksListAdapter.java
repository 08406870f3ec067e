/*
 * Binds each row of the mine page's task list through its data binding. The adapter's item type is
 * BaseCustomViewModel, but every row is cast to TasksListBean.TasksBean, and the one view model
 * serves as every row's listener.
 */
package com.obvadex.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.MineTasksListItemLayoutBinding;
import com.obvadex.mine.viewModel.MineViewModel;
import com.zalsabex.welfare.bean.TasksListBean;

/**
 * The mine page's task rows (mine_tasks_list_item_layout): each row binds its task, and its
 * button goes to the view model.
 */
public class TasksListAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseDataBindingHolder<MineTasksListItemLayoutBinding>> {

    /**
     * Handed to every row as its listener.
     */
    public final MineViewModel viewModel;

    public TasksListAdapter(MineViewModel viewModel) {
        super(R.layout.mine_tasks_list_item_layout);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<MineTasksListItemLayoutBinding> holder, BaseCustomViewModel item) {
        MineTasksListItemLayoutBinding binding = holder.getDataBinding();
        // Without a binding the row is left unbound.
        if (binding != null) {
            // Items must be TasksListBean.TasksBean; any other item throws ClassCastException.
            binding.setTasksBean((TasksListBean.TasksBean) item);
            binding.setListener(viewModel);
            // Applies the bindings now, so a recycled row does not show its previous task for a
            // frame.
            binding.executePendingBindings();
        }
    }
}
