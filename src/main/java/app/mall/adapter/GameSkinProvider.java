/*
 * Binds game skin items into data-bound list rows. It works out each skin's status from the user's
 * quota and wires click handlers that call the shared view model only for a logged-in user. Every
 * binding seen in convert is kept in bindings, and gameTitle follows the last bound item, so
 * updateUserQuota, markExchanged and markFavorites can later rewrite bean state across all tracked
 * rows. Those two mark methods read per-game skin id lists from the MallCache singleton, apply
 * them, notify the adapter with a view payload and then drop the game's entry. Skin images load
 * through Glide, and each URL's decoded size is remembered after its first load so later loads
 * request that size.
 */
package app.mall.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.viewModel.ContentViewModel;

import core.common.helper.LoginStateHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import mall.data.MallCache;
import mall.image.ImageSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds state across every row it binds: the quota, the tracked bindings, the current game and the
 * image size map.
 */
public class GameSkinProvider extends BaseItemProvider<BaseCustomViewModel> {

    public ContentViewModel viewModel;

    /**
     * Game of the most recently bound item; markExchanged and markFavorites look up MallCache
     * entries under this key, so they act on whatever game was bound last.
     */
    public String gameTitle = "";
    /**
     * Latest quota; while it is null, convert and updateUserQuota leave every status as it is.
     */
    public UserQuotaBean userQuota;
    /**
     * Each distinct binding passed through convert, in first-seen order; nothing in this class
     * removes entries.
     */
    public List<MallContentItemLayoutBinding> bindings = new ArrayList<>();
    /**
     * Starts true and is cleared once the guide is shown for position 1, so the guide runs at most
     * once per provider.
     */
    public boolean guideShown = true;

    /**
     * Raw map from image URL to ImageSize, filled in Glide's ready callback and read on later
     * loads of the same URL.
     */
    public Map imageSizes = new HashMap();
    public GameSkinProvider(ContentViewModel viewModel) {
        this.viewModel = viewModel;

    }

    /**
     * Stores the quota and recomputes the status of every tracked row's bean with the same rule
     * convert uses; only bean state changes here, and this method sends no adapter notification.
     */
    public void updateUserQuota(UserQuotaBean quota) {
        userQuota = quota;

        for (int i = 0; i < bindings.size(); i++) {

            if (bindings.get(i) != null && bindings.get(i).getDataBean() != null) {
                GameSkinListBean.DataBean bean = bindings.get(i).getDataBean();

                // Status 2 is left untouched. Otherwise a price within balance gives 1 when the
                // active value meets the skin's requirement and 3 when it does not, and a price
                // above balance gives 0. Example: balance 500, price "300", active 10 and
                // requirement 20 give 3.
                if (userQuota != null && bean.getStatus() != 2) {
                    int active = userQuota.getUserActive();
                    int balance = userQuota.getUserScore();
                    int qualification = bean.getSkinActive();
                    int price = 0;
                    // If the reward string does not parse as an integer, price stays 0, so any
                    // balance of zero or more passes the price check.
                    try {
                        price = Integer.valueOf(bean.getSkinReward());
                    } catch (Exception e) {
                        e.getStackTrace();
                    }

                    if (balance >= price) {
                        bean.setStatus(active >= qualification ? 1 : 3);//兑换
                    } else {
                        bean.setStatus(0);
                    }
                } else {

                    if (bean.getStatus() == 2) {
                        bean.setStatus(2);
                    }
                }
            }
        }
    }

    /**
     * Applies the exchanged skin ids cached for gameTitle: each matching tracked bean gets status
     * 2, and its row is notified with the operate button as payload at the position stored in
     * convert. The cached entry is then removed so the same ids are not applied twice.
     */
    public void markExchanged() {
        Map<String, List<Integer>> map = MallCache.getInstance().getExchanged();

        if (map != null && gameTitle != null && map.containsKey(gameTitle)) {

            List<Integer> list = map.get(gameTitle);

            // Compares every cached id with every tracked binding, so the cost grows as ids times
            // bindings.
            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < bindings.size(); i++) {
                    if (list.get(j) == bindings.get(i).getDataBean().getId()) {
                        bindings.get(i).getDataBean().setStatus(2);
                        if (getAdapter() != null) {
                            getAdapter().notifyItemChanged(bindings.get(i).getDataBean().getPosition(), bindings.get(i).tvOperatingBtn);
                        }
                    }
                }
            }

            map.remove(gameTitle);
        }
    }

    /**
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.mall_content_item_layout;
    }

    /**
     * Creates the data binding for the row's view, which convert then fetches through
     * helper.getBinding().
     */
    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onViewHolderCreated(baseViewHolder, viewType);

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
        // The cast requires that this provider only receives GameSkinListBean.DataBean items; any
        // other BaseCustomViewModel throws ClassCastException here.
        GameSkinListBean.DataBean bean = (GameSkinListBean.DataBean) item;

        MallContentItemLayoutBinding binding = helper.getBinding();

        int position = helper.getPosition();
        // Position 1 triggers the view model's item guide on its binding only once, because
        // guideShown is cleared right after.
        if (position == 1 && guideShown) {
            viewModel.itemGuide(binding);
            guideShown = false;
        }

        if (binding != null && bean != null) {

            // Recycled holders hand back the same binding, so the contains check keeps the list
            // free of duplicates.
            if (!bindings.contains(binding)) {
                bindings.add(binding);
            }

            // Overwritten on every bind, so after scrolling gameTitle holds the game of the latest
            // bound bean.
            gameTitle = bean.getGame();

            // The stored position is what markExchanged and markFavorites pass to
            // notifyItemChanged.
            bean.setPosition(helper.getPosition());
            binding.setViewModel(viewModel);

            // Runs before setDataBean, so the row renders the status computed here; the rule
            // matches updateUserQuota.
            if (userQuota != null && bean.getStatus() != 2) {
                // 更新皮肤兑换状态
                int active = userQuota.getUserActive();
                int balance = userQuota.getUserScore();
                int qualification = bean.getSkinActive();
                int price = 0;
                try {
                    price = Integer.valueOf(bean.getSkinReward());
                } catch (Exception e) {
                    e.getStackTrace();
                }

                if (balance >= price) {//可兑换
                    bean.setStatus(active >= qualification ? 1 : 3);
                } else {//无法兑换
                    bean.setStatus(0);
                }
            } else {
                if (bean.getStatus() == 2) {
                    bean.setStatus(2);
                }
            }


            synchronized (binding) {
                // Listeners are set again on every bind so they capture this bean and binding
                // rather than those of the row's previous item; the exchange click passes both to
                // the view model.
                binding.tvOperatingBtn.setOnClickListener(v -> {
                    if (binding == null) {
                        return;
                    }
                    // Each of the three click handlers does nothing unless LoginStateHelper
                    // reports a logged-in user.
                    if (!LoginStateHelper.isLoggedIn()) {
                        return;
                    }
                    viewModel.onExchangeClick(bean, binding);
                });
            }

            binding.ivGameSkin.setOnClickListener(v -> {
                if (!LoginStateHelper.isLoggedIn()) {
                    return;
                }
                viewModel.onClickItem(bean);
            });
            binding.ivILike.setOnClickListener(v -> {
                if (!LoginStateHelper.isLoggedIn()) {
                    return;
                }
                viewModel.onILikeClick(binding);
            });

            loadImage(binding.ivGameSkin, bean.getSkinImg());

            // executePendingBindings below applies the new bean to the views at once instead of on
            // the next frame.
            binding.setDataBean(bean);

            //刷新.
            binding.executePendingBindings();
        }
    }

    /**
     * Applies exchanged ids first, then the favourite ids cached for gameTitle. Each matching bean
     * gets favourite flag 1, and its row is notified twice, with the like icon and the operate
     * button as payloads. The game's favourite entry is removed afterwards.
     */
    public void markFavorites() {
        Map<String, List<Integer>> map = MallCache.getInstance().getFavorites();

        markExchanged();

        if (map != null && gameTitle != null && map.containsKey(gameTitle)) {

            List<Integer> list = map.get(gameTitle);

            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < bindings.size(); i++) {
                    if (list.get(j) == bindings.get(i).getDataBean().getId()) {
                        bindings.get(i).getDataBean().setFavorite(1);
                        if (getAdapter() != null) {
                            getAdapter().notifyItemChanged(bindings.get(i).getDataBean().getPosition(),bindings.get(i).ivILike);
                            getAdapter().notifyItemChanged(bindings.get(i).getDataBean().getPosition(),bindings.get(i).tvOperatingBtn);
                        }
                    }
                }
            }

            map.remove(gameTitle);
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    /**
     * Chooses between a first load, which records the bitmap size, and a sized load for a URL
     * already measured. Example: if the first load of a URL decodes to 600 by 400, later calls
     * request an override of 600 by 400.
     */
    public void loadImage(ImageView iv, String url) {
        if (!imageSizes.containsKey(url)) {

            RequestBuilder<Bitmap> requestBuilder = Glide.with(iv.getContext()).asBitmap();

            requestBuilder.load(url);
            // First loads show the default skin placeholder, bypass the memory cache and keep the
            // transformed resource in the disk cache.
            RequestBuilder<Bitmap> builder = requestBuilder.
                    placeholder(R.drawable.mall_skin_item_default).
                    skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            // 首次加载时记录图片尺寸，之后按该尺寸加载
            builder.listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                 Object model,
                                 Target<Bitmap> target,
                                 boolean isFirstResource) {
                    // Returning false lets Glide go on to notify the target as usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource,
                                 Object model,
                                 Target<Bitmap> target,
                                 DataSource dataSource,
                                 boolean isFirstResource) {
                    // Checked again because several rows may start a first load of the same URL
                    // before any finishes; the first ready bitmap's size is the one kept.
                    if (!imageSizes.containsKey(url)) {
                        ImageSize size = new ImageSize();
                        size.width = resource.getWidth();
                        size.height = resource.getHeight();
                        imageSizes.put(url, size);
                    }
                    return false;
                }

            });

            // Both branches round the corners with a 30-pixel radius.
            builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(iv);

        } else {

            // The cast relies on only ImageSize values being stored in the raw map.
            ImageSize size = (ImageSize) imageSizes.get(url);

            RequestBuilder builder = Glide.with(iv.getContext()).load(url);

            builder.override(size.width, size.height);

            builder.apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(iv);
        }
    }
}
