/*
 * Item provider for list view type 4, which renders skin grid cells with a status and a progress
 * percentage based on the user's quota. A status of 2 is kept as it is. Otherwise the status
 * becomes 1 when the user's score covers skinReward and their active value covers skinActive, 3
 * when only the score covers it, and 0 when the score falls short. convert records each binding it
 * sees, so that updateQuota can later recompute every bound cell and notify the adapter with the
 * progress bar as payload. Taps reach ContentViewModel only while LoginStateHelper reports a
 * logged-in user.
 */
package app.mall.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallContentGridItemLayoutBinding;
import com.zalsabex.mall.viewModel.ContentViewModel;

import core.common.helper.LoginStateHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 皮肤类型
 *
 */
public class SkinItemProvider extends BaseItemProvider<BaseCustomViewModel> {

    /**
     * Filled by convert, one entry per distinct binding. This class only adds to it, and
     * updateQuota walks it.
     */
    public List<MallContentGridItemLayoutBinding> bindings = new ArrayList<>();

    public ContentViewModel viewModel;
    /**
     * Null until updateQuota is called. While it is null, convert leaves any status other than 2
     * unchanged, and calcProgress treats both the score and the active value as 0.
     */
    public UserQuotaBean quota;

    public SkinItemProvider(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * 更新配额数据
     */
    public void updateQuota(UserQuotaBean quotaBean) {
        // Each binding's DataBean belongs to whichever item was last bound to that holder, so
        // recycled cells are recomputed for the item they currently show.
        this.quota = quotaBean;
        for (int i = 0; i < bindings.size(); i++) {
            if (bindings.get(i) == null) {
                continue;
            }
            if (bindings.get(i).getDataBean() == null) {
                continue;
            }
            GameSkinListBean.DataBean dataBean = bindings.get(i).getDataBean();
            //更新状态值
            if (this.quota != null) {
                if (dataBean.getStatus() == 2) {

                    //如果皮肤的状态为兑换状态时，则不需要做任何的判断
                    dataBean.setStatus(2);
                } else {
                    int userActive = quota.getUserActive();
                    int userScore = quota.getUserScore();

                    int skinActive = dataBean.getSkinActive();

                    int skinReward = 0;
                    try {
                        // If skinReward is not an integer string, skinReward stays 0, and any
                        // non-negative score counts as covering it. Example: score 500, reward
                        // "300", active 40 and skinActive 50 give status 3.
                        skinReward = Integer.valueOf(dataBean.getSkinReward());

                    } catch (Exception e) {
                        e.getStackTrace();
                    }

                    if (userScore >= skinReward) {
                        //配额能把皮肤买下来，判断配额是否足够把皮肤使用掉
                        if (userActive >= skinActive) {
                            dataBean.setStatus(1);

                        } else {
                            dataBean.setStatus(3);
                        }

                    } else {
                        //配额还不能把皮肤买下了
                        dataBean.setStatus(0);

                    }
                }
            } else {
                if (dataBean.getStatus() == 2) {
                    //如果皮肤的状态为兑换状态时，则不需要做任何的判断
                    dataBean.setStatus(2);

                }
            }

            // Here a reward that is not an integer string throws into the catch, which skips both
            // the progress update and the notification for that cell.
            try {
                int p = calcProgress(Integer.valueOf(dataBean.getSkinReward()), dataBean.getSkinActive());
                // The position saved by convert is notified with the progress bar as payload,
                // asking the adapter for a partial update of that row. A position saved before the
                // list shifted would refresh a different row.
                dataBean.setSchedulePercentage(p);

                //皮肤的状态已经更改过，需要通知进度条刷新

                getAdapter().notifyItemChanged(dataBean.getPosition(), bindings.get(i).progressBar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_content_grid_item_layout;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Runs the base setup first, then attaches the binding that convert reads back.
        super.onViewHolderCreated(holder, viewType);
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseCustomViewModel data) {
        if (data == null) {
            return;
        }

        GameSkinListBean.DataBean dataBean = (GameSkinListBean.DataBean) data;
        MallContentGridItemLayoutBinding binding = (MallContentGridItemLayoutBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        if (dataBean == null) {
            return;
        }

        // A recycled holder keeps its binding object, so this check keeps each holder's binding in
        // the list only once.
        if (!bindings.contains(binding)) {
            bindings.add(binding);
        }
        // The position is stored on the bean so that updateQuota can later notify this row.
        dataBean.setPosition(holder.getPosition());
        try {
            // Progress is computed before the status. With no quota yet the score is 0, so a skin
            // with reward "300" gets 0 percent.
            int p = calcProgress(Integer.valueOf(dataBean.getSkinReward()), dataBean.getSkinActive());
            dataBean.setSchedulePercentage(p);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This status logic repeats the logic in updateQuota; change both together or a cell's
        // look will depend on which path set it.
        binding.setViewModel(viewModel);
        if (quota != null) {
            if (dataBean.getStatus() == 2) {
                //如果皮肤的状态为兑换状态时，则不需要做任何的判断
                dataBean.setStatus(2);
            } else {
                int userActive = quota.getUserActive();
                int userScore = quota.getUserScore();

                int skinActive = dataBean.getSkinActive();

                int skinReward = 0;
                try {
                    skinReward = Integer.valueOf(dataBean.getSkinReward());

                } catch (Exception e) {
                    e.getStackTrace();
                }

                if (userScore >= skinReward) {
                    //配额能把皮肤买下来，判断配额是否足够把皮肤使用掉
                    if (userActive >= skinActive) {
                        dataBean.setStatus(1);

                    } else {
                        dataBean.setStatus(3);
                    }

                } else {
                    //配额还不能把皮肤买下了
                    dataBean.setStatus(0);

                }

            }
        } else {
            if (dataBean.getStatus() == 2) {
                //如果皮肤的状态为兑换状态时，则不需要做任何的判断
                dataBean.setStatus(2);

            }
        }

        // The bean is bound only after its status and percentage are final, and
        // executePendingBindings applies them at once.
        binding.setDataBean(dataBean);
        binding.executePendingBindings();


        // Without a login the tap is silently ignored. The binding is passed along so the view
        // model can update this cell.
        binding.tvOperatingBtn.setOnClickListener(view -> {
            if (null == binding) {
                return;
            }

            if (!LoginStateHelper.isLoggedIn()) {
                return;
            }

            viewModel.onExchangeClick(dataBean, binding);
        });

        binding.ivGameSkin.setOnClickListener(view -> {
            if (!LoginStateHelper.isLoggedIn()) {
                return;
            }

            viewModel.onClickItem(dataBean);
        });

        // Only reacts while favorite is 0 and the user is logged in, so a liked skin cannot be
        // liked again from here.
        binding.ivIsLike.setOnClickListener(view -> {
            if (dataBean.getFavorite() == 0 && LoginStateHelper.isLoggedIn()) {
                viewModel.onILikeClick(binding);
            }
        });

        Glide.with(binding.ivGameSkin.getContext())
                .load(dataBean.getSkinImg())
                .placeholder(R.drawable.mall_skin_item_default)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))
                ).into(binding.ivGameSkin);
    }


    /**
     * 根据配额数据计算进度
     *
     * @param skinReward 皮肤的兑换配额
     * @param skinActive 皮肤的使用配额
     */
    public int calcProgress(int skinReward, int skinActive) {
        // The percentage comes from the score until it exceeds the reward, and from the active
        // value after that. Score 200 with reward 400 gives 50. Score 500, active 60 and
        // skinActive 50 give 100. Score 500, active 25 and skinActive 50 give 50.
        int tempUserScore = 0;
        int tempUserActive = 0;
        if (quota != null) {
            tempUserScore = quota.getUserScore();
            tempUserActive = quota.getUserActive();
        }

        // An equal score also takes this branch, so 400 of 400 gives 100. A reward of 0 with a
        // score of 0 gives 0f/0f, which is NaN, and casting NaN to int yields 0.
        if (tempUserScore <= skinReward) {
            float progress = ((float) (tempUserScore) / (float) skinReward) * 100f;
            return (int) progress;

        } else if (tempUserActive > skinActive) {
            //直接将进度条加满
            return 100;

        } else {
            // Active equal to skinActive lands here and gives 100. Both values being 0 gives NaN,
            // which becomes 0.
            float progress = ((float) (tempUserActive) / (float) skinActive) * 100f;
            return (int) progress;
        }


    }


}
