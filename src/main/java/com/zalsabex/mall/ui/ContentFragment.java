/*
 * Shows one game's skin list for the mall, either as a two-column grid or, when by is 1, as a
 * single-column list. The adapter shows the shared items list. The view model reports back through
 * the overridden callbacks: onSkinsLoaded appends or merges pages, and onPanicBuyLoaded keeps a
 * flash-sale header at index 0. Meanwhile loadAdsToCache fills a queue of feed ads that insertAd
 * and fillAdsFromCache place between skins. loadConfig must run before the first load, because it
 * sets pageSize and the ad spacing used when a full page arrives. A CountDownTimer drives the
 * header's countdown and asks for the flash sale again when it ends, and a saved-state marker
 * makes a restored fragment rebuild on resume.
 */
package com.zalsabex.mall.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.HighLight;
import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.common.views.VerticalMarqueeView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zalsabex.mall.R;
import com.zalsabex.mall.adapter.MallSkinListAdapter;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.MallAdBean;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallContentFragmentLayoutBinding;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.viewModel.ContentViewModel;

import app.ad.core.config.AdConfigManager;
import app.ad.sdk.feed.NewsFeedAd;
import app.base.common.util.TimeFormatter;
import app.base.common.util.TimeUtils;
import lib.common.utils.LogUtils;
import lib.base.utils.ToastUtils;
import app.mall.callback.MallCallback;
import app.skin.mall.util.SkinDataMerger;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import lib.guide.ui.core.GuideManager;
import lib.guide.ui.core.builder.GuideBuilder;
import lib.guide.ui.core.builder.GuideController;
import lib.guide.ui.core.model.GuideComponent;
import lib.guide.ui.core.model.GuidePage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class ContentFragment
    extends MvvmLazyFragment<MallContentFragmentLayoutBinding, ContentViewModel>
    implements MallCallback {

  /**
   * Search key for the skin and notice requests; loadSkinList sends nothing while it is empty, so
   * it must be set through setGameName before the first load.
   */
  public String gameName = "";
  /**
   * Mode switch: 1 selects the single-column list with no paging, banner, flash-sale header or
   * ads; other values use the grid. It is restored from the saved bundle because the no-argument
   * constructor leaves it 0.
   */
  public int by = 0;
  /**
   * Next page to request; onSkinsLoaded sets it to 2 after a clearing load and increments it when
   * a different page arrives.
   */
  public int pageNumber = 1;
  /**
   * Skins requested per page; loadConfig lowers it to leave room for ads, and only a response of
   * exactly this size gets ads inserted.
   */
  public int pageSize = 20;
  /**
   * 0 marks the main grid with a full-width flash-sale header and the first-use guide; -1 is the
   * default, and reloadData sets 100, which turns off the header and the guide.
   */
  public int listType = -1;
  public int gameId = 0;
  /**
   * Rows handed to the adapter: an optional PanicBuyBean at index 0, then skins mixed with
   * MallAdBean ads.
   */
  public ArrayList<BaseCustomViewModel> items = new ArrayList<>();
  public MallSkinListAdapter adapter;
  public CountDownTimer countDownTimer;
  /**
   * Last page received, kept so the next response can be recognised as a different page by its
   * first id.
   */
  public List<GameSkinListBean.DataBean> skinList = null;
  /**
   * Loaded feed ads waiting for a slot, taken from the front by insertAd and fillAdsFromCache.
   */
  public List<MallAdBean> adCache = new ArrayList<>();
  /**
   * Rows per page including ads, read from the ad config; zero means no ad layout is set.
   */
  public int columnCount = 0;
  public int adInterval = 0;
  public int adProbability = 0;
  /**
   * Ads per page, columnCount / adInterval; for example 10 rows with interval 5 give 2 ads and a
   * pageSize of 8.
   */
  public int adSlots = 0;
  /**
   * False after the first resume, so later resumes that find an empty list trigger a reload.
   */
  public boolean firstLoad = true;
  /**
   * Set to 500 when restored from a saved bundle; initView resets it to 0, so only the first
   * resume after a restore rebuilds the page.
   */
  public int savedState;
  /**
   * Controller of the shown guide, kept so the highlighted button's click can dismiss it.
   */
  public GuideController guidHelper;

  /**
   * No-argument constructor used when the framework recreates the fragment; by then comes from the
   * saved bundle.
   */
  public ContentFragment() {
  }

  public ContentFragment(int id) {
    this.by = id;
  }

  /**
   * Swaps each placeholder ad (a MallAdBean with no view) for the next cached ad and redraws that
   * row. Once the cache runs out, later placeholders stay as they are until the next successful ad
   * load calls this again.
   */
  public final void fillAdsFromCache(){
    for(int i=0; i < items.size();i++){
      if(items.get(i) instanceof MallAdBean && ((MallAdBean) items.get(i)).getAdView() == null){
        if(adCache.size()>0){
          items.remove(i);
          items.add(i,adCache.get(0));
          adCache.remove(0);
          if(adapter!=null){
            adapter.notifyItemChanged(i);
          }
        }
      }
    }
  }

  public ContentFragment setListType(int listType) {
    this.listType = listType;
    return this;
  }

  /**
   * Notice strings from the view model go straight to the vertical marquee.
   */
  @Override
  public void onNotifyLoaded(List<String> data) {
    setBannerData(data);
  }

  @Override
  public int getLayoutId() {
    return R.layout.mall_content_fragment_layout;
  }

  /**
   * Does nothing until both binding and view model exist. It picks the adapter layout (1 for by
   * equal to 1, 2 for the listType 0 grid, 0 otherwise), the layout manager, item padding and the
   * load-more footer. Pull-to-refresh is off; reaching the end requests the next page.
   */
  public final void initView() {
    if (viewModel == null || dataBinding == null) {
      return;
    }

    // Clears the restore marker so later resumes take the normal path.
    savedState = 0;

    viewModel.initModel(getActivity());
    ARouteHelper.bind("com.zalsabex.mall.viewModel.ContentViewModel",viewModel);

    int adapterType = 0;
    if (by == 1) {
      adapterType = 1;
    } else if (this.listType == 0) {
      adapterType = 2;
    }
    adapter = new MallSkinListAdapter(viewModel, adapterType);
    dataBinding.recyclerViewContent.setAdapter(adapter);
    if (by != 1) {
      GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
      if (listType == 0) {
        // 第一项占满两列
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
          @Override
          public int getSpanSize(int position) {
            // With 2 spans, only the listType 0 grid has its header at position 0, so only that
            // grid gives position 0 the full width.
            if (position == 0) {
              return 2;
            } else {
              return 1;
            }
          }
        });
      }
      dataBinding.recyclerViewContent.setLayoutManager(gridLayoutManager);
    } else {
      dataBinding.recyclerViewContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    dataBinding.recyclerViewContent.setHasFixedSize(true);
    dataBinding.recyclerViewContent.setNestedScrollingEnabled(false);
    dataBinding.recyclerViewContent.addItemDecoration(new PaddingDecoration());

    ClassicsFooter footer = new ClassicsFooter(getActivity());
    footer.setSpinnerStyle(SpinnerStyle.FixedFront);
    dataBinding.refreshLayout.setRefreshFooter(footer);
    dataBinding.refreshLayout.setEnableRefresh(false);
    // The single-column mode shows one complete response, so it never asks for more pages.
    dataBinding.refreshLayout.setEnableLoadMore(by != 1);
    dataBinding.refreshLayout.setEnableAutoLoadMore(true);
    dataBinding.refreshLayout.setOnLoadMoreListener(
        new OnLoadMoreListener() {
          @Override
          public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // false marks a page fetch rather than a fresh load.
            loadSkinList(false);
          }
        });

    // 不加载公告和倒计时
    if (by == 1) {
      dataBinding.rvBanner.setVisibility(View.GONE);
    }
  }


  /**
   * Maps an ad slot to an insert position in items. The start is slot × adInterval, minus one when
   * no flash-sale header occupies index 0, and minus one again when a 1–99 roll is within
   * adProbability. Example: interval 5, slot 2, no header and a hit gives 10 − 1 − 1 = 8. A
   * probability of 0 never shifts the position, and 99 or more always does.
   */
  public final int computeAdIndex(int currentIndex) {
    // nextInt(99) 返回 0 到 98 之间的整数，加 1 后得到 1 到 99 之间的整数
    int randomNumber = new Random().nextInt(99) + 1;
    int index = adInterval * currentIndex;
    if(items!=null && items.size()>0 && !(items.get(0) instanceof PanicBuyBean)){
      index = index -1;
    }
    if (randomNumber <= adProbability) {
      index = index -1;
    }
    return index;
  }

  /**
   * Inserts one ad at the slot's position unless that row or either neighbour is already an ad. It
   * uses a cached ad if there is one, otherwise a placeholder with no view that fillAdsFromCache
   * fills later, and then tops up the cache.
   */
  public final void insertAd(int slot) {
    LogUtils.d("加载自渲染广告");
    // 实现计算广告的位置
    int currentIndex = computeAdIndex(slot);
    LogUtils.d("加载自渲染广告index="+currentIndex);
    // Positions are checked against the row count without the header, so an index at or past it
    // means the ad is appended at the end.
    int realItemCount = getAdjustedCount();
    boolean currentIsAd = isAdAt(currentIndex,realItemCount);
    boolean leftIsAd = isAdBefore(currentIndex,realItemCount);
    boolean rightIsAd = isAdAfter(currentIndex,realItemCount);
    // 判断左侧和右侧是否为广告
    if (currentIsAd || rightIsAd || leftIsAd) {
      // 左右两侧不能为广告，避免广告密集
      LogUtils.d("加载自渲染广告，当前或左右位置为广告");
      return;
    } else {
      // 两侧没有广告
      if (adCache.size()>0) {
        // 插入广告到数组中
        items.add(currentIndex,adCache.get(0));
        adCache.remove(0);
        LogUtils.d("加载自渲染广告成功");
      } else {
        MallAdBean adPicBean = new MallAdBean();
        adPicBean.setAdView(null);
        items.add(currentIndex,adPicBean);
      }
      // 缓存广告 控制缓存层数
      loadAdsToCache();
    }
  }

  // 获取实际的商品数量
  public final int getAdjustedCount() {
    // Ads already inserted are counted too; only the flash-sale header is left out.
    int realItemCount = this.items.size();
    if(this.items!=null && this.items.size()>0 && this.items.get(0) instanceof PanicBuyBean){
       realItemCount = realItemCount -1;
    }
    return realItemCount;
  }

  /**
   * Number of full pages held, counting the ad slots of the page being filled: with 8 rows, 2
   * slots and 10 per page, (8 + 2) / 10 = 1. This is integer division by columnCount, reached only
   * when adSlots is positive, which loadConfig sets only for a nonzero columnCount.
   */
  public final int getPageCount(){
    int realItemCount = getAdjustedCount();
    int pageCount = (realItemCount+adSlots)/columnCount;
    return pageCount;
  }

  /**
   * An index at or past the adjusted count is treated as the end of the list, where no ad sits
   * yet.
   */
  public final boolean isAdAt(int index,int realItemCount) {
    if(index >=realItemCount){
      return false;
    }
    // 判断当前位置是否为广告
    return items.get(index) instanceof MallAdBean;
  }

  /**
   * Left-neighbour check; index 0 has no left row and counts as no ad.
   */
  public final boolean isAdBefore(int index,int realItemCount) {
    if (index - 1 >= 0 && index - 1<=realItemCount) {
      // 判断左侧位置是否为广告
      return items.get(index - 1) instanceof MallAdBean;
    }
    return false;
  }

  /**
   * Right-neighbour check; when index + 1 reaches the adjusted count nothing lies to the right, so
   * it logs and returns false.
   */
  public final boolean isAdAfter(int index,int realItemCount) {
    if (index + 1 >= 0) {
      if (index + 1<realItemCount) {
        // 判断右侧位置是否为广告
        return items.get(index + 1) instanceof MallAdBean;
      } else {
        LogUtils.d("自渲染广告插入位，右侧无数据");
      }
    }
    return false;
  }

  /**
   * While fewer than 5 ads are cached, requests 5 self-rendered feed ads using the ad item layout.
   */
  public final void loadAdsToCache() {
    if (adCache.size() < 5) {
      LogUtils.d("加载自渲染广告小于5个，开启缓存");
      AdLoadManager.getInstance()
          .loadNewsFeedCustomerRender(getActivity(), "YOUR_FEED_AD_ID", 5,
              R.layout.mall_ad_item_layout, new IAdNewsFeedListener() {
                @Override
                public void success(List<NewsFeedAd> list) {
                  // Wraps each returned feed ad in a MallAdBean, appends them to the cache, then
                  // swaps them into any placeholders already in the list.
                  List<MallAdBean> adBeans = new ArrayList<>();
                  for (int i = 0; i < list.size(); i++) {
                    MallAdBean adPicBean = new MallAdBean();
                    adPicBean.setAdView(list.get(i));
                    adBeans.add(adPicBean);
                  }
                  adCache.addAll(adBeans);
                  LogUtils.d("缓存自渲染广告 num："+ "。。。。。。。。"+adCache.size());
                  fillAdsFromCache();
                }

                @Override
                public void onError(String msg) {
                  ToastUtils.show("");
                }
              });
    }
  }

  /**
   * Config comes before initView and the first load because pageSize and the ad spacing depend on
   * it; the flash-sale request goes out before the skin list.
   */
  @Override
  public void onFragmentFirstVisible() {
    super.onFragmentFirstVisible();
    loadConfig();
    initView();

    panicBuy();
    loadSkinList(true);

    ARouteHelper.bind(viewModel);
  }

  /**
   * After a restore (marker 500) the view and data are rebuilt from scratch. Otherwise the quota,
   * adapter and notices refresh, and the skin list reloads only if an earlier visit left it empty.
   */
  @Override
  public void onFragmentResume() {
    super.onFragmentResume();
    if (savedState == 500) {
      initView();

      // 处理并加载抢购信息
      panicBuy();
      loadSkinList(true);
    } else {
      // 加载额度
      loadUserQuota();

      notifyAdapter();

      if (by != 1) {
        loadNotifyList();
      }

      // 不是第一次 需要加载
      if (!firstLoad && items.size() == 0) {
        // 处理并加载抢购信息
        panicBuy();
        loadSkinList(true);
      }
      firstLoad = false;
    }
  }

  /**
   * When both totals are nonzero, derives ads per page and skins per page; for example 12 rows
   * with interval 4 gives 3 ads and a pageSize of 9. Otherwise pageSize keeps its previous value.
   */
  public final void loadConfig(){
    columnCount = AdConfigManager.getInstance().getTotalCount();
    adInterval = AdConfigManager.getInstance().getInterval();
    adProbability = AdConfigManager.getInstance().getProbability();
    if(adInterval !=0 && columnCount !=0){
      adSlots = columnCount / adInterval;
      pageSize = columnCount - adSlots;
    }
  }

  /**
   * Cancels the countdown so no later tick updates the header and no finish callback asks for the
   * flash sale after the fragment is gone.
   */
  @Override
  public void onDestroy() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    super.onDestroy();
  }

  public final void notifyAdapter() {
    if (adapter != null) {
      adapter.refreshProvider();
    }
  }

  public void loadUserQuota() {
    if (viewModel != null) {
      viewModel.getUserQuota();
    }
  }

  public void loadNotifyList() {
    if (viewModel != null) {
      viewModel.getNotifyList(gameName);
    }
  }

  /**
   * Requests one page with the current paging fields; the result comes back through onSkinsLoaded.
   */
  public void loadSkinList(boolean isFresh) {
    if (!gameName.isEmpty() && viewModel != null) {
      viewModel.getGameSkinList(gameId, by, gameName, pageNumber, pageSize, isFresh);
    }
  }

  /**
   * Switches to listType 100, which turns off the flash-sale header and the guide, and requests 50
   * rows from page 1 as a non-fresh request.
   */
  public void reloadData(){
    listType = 100;
    pageNumber = 1;
    pageSize = 50;
    loadSkinList(false);
  }

  /**
   * Places adSlots ads after a full page has been appended. Slot numbers are 2 × pageCount − 1 +
   * i, so with 8 skins, 2 slots and 10 rows per page (pageCount 1), slots 1 and 2 go to
   * computeAdIndex. Nothing is inserted when no interval is set or when the list holds no more
   * skins than one interval.
   */
  public final void insertAdsIfNeeded() {
    if(adInterval == 0){
      return ;
    }
    int realItemCount = getAdjustedCount();
    if (adSlots > 0 && realItemCount > adInterval) {
      int pageCount = getPageCount();
      for (int i = 0; i < adSlots; i++) {
        insertAd((pageCount + i)+(pageCount-1));
      }
    }
  }

  /**
   * Called for each bound item; the guide is offered only when listType is 0 or the default -1.
   */
  @Override
  public void onContentBound(MallContentItemLayoutBinding binding) {

    if (listType > 0) {
      return;
    }
    setupGuide(binding);
  }

  /**
   * 500 marks a restored instance; the identifying fields are saved so onCreate can restore them
   * and resume can reload the same game.
   */
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("save_key_main", 500);
    outState.putString("mGameName", gameName);
    outState.putInt("mId", gameId);
    outState.putInt("mBy", by);
    outState.putInt("mListType", listType);
  }

  /**
   * listType falls back to -1 when missing, matching its field default.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      savedState = savedInstanceState.getInt("save_key_main");
      gameName = savedInstanceState.getString("mGameName");
      gameId = savedInstanceState.getInt("mId");
      by = savedInstanceState.getInt("mBy");
      listType = savedInstanceState.getInt("mListType", -1);
    }
  }

  @Override
  public void onComplete() {
    if (dataBinding.refreshLayout != null) {
      dataBinding.refreshLayout.finishLoadMore(true);
    }
  }

  /**
   * Closes the footer so it does not stay in the loading state after a failed request.
   */
  @Override
  public void onError() {
    if (dataBinding.refreshLayout != null) {
      dataBinding.refreshLayout.finishLoadMore(true);
    }
    // 加载失败时，如果有数据就显示，无数据不显示
    if (listType == 0 && items.size() > 0 && adapter != null) {
      adapter.setNewData(items);
    }
  }

  /**
   * Scoped to this fragment, so each instance gets its own view model.
   */
  @Override
  public ContentViewModel getViewModel() {
    return ViewModelProviders.of(this).get(ContentViewModel.class);
  }

  /**
   * Handles a page of skins. The single-column mode simply replaces its list. Otherwise a clearing
   * load keeps only the flash-sale header, new skins are appended, and ads are added only for a
   * full page.
   */
  @Override
  public void onSkinsLoaded(List<GameSkinListBean.DataBean> list, boolean clear, boolean isFresh) {
    if (dataBinding == null || list == null || adapter == null) {
      return;
    }
    if(dataBinding.refreshLayout !=null){
      dataBinding.refreshLayout.finishLoadMore(true);
    }
    // by 为 1 时单独处理
    if (by == 1) {
      // Shows the list or the empty view, depending on whether any skins came back.
      dataBinding.refreshLayout.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
      dataBinding.nullDataInclude.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
      List<BaseCustomViewModel> myItems = new ArrayList<>();
      myItems.addAll(list);
      adapter.setNewData(myItems);
      return;
    }

    // Set when the response's first id differs from the cached page's, meaning a different page. A
    // repeat of the same page that the held rows already cover is merged through SkinDataMerger
    // rather than appended again.
    boolean needPanic = false;
    // 新数据源和原始数据源的第一个元素不一致时，视为加载下一页
    if (skinList != null && skinList.size()>0 && list.size() > 0 && skinList.get(0).getId() != list.get(0).getId()){
      // 加载下一页
      needPanic = true;
    }

    // 不是加载下一页且已有数据足够时，只合并已有的数据
    if (!needPanic && items.size() >= list.size()) {
      // 合并已有得数据
      SkinDataMerger.mergeSkinLists(items, list);
      adapter.setNewData(items);
      return;
    }

    if (needPanic){
      pageNumber++;
    }

    // 数据缓存
    skinList = list;

    // A clearing load restarts paging at 2 and empties both items and the adapter's data, keeping
    // only the flash-sale header.
    if (clear) {
      pageNumber = 2;
      ArrayList<BaseCustomViewModel> panicItems = new ArrayList<>();
      if (items.size() > 0 && items.get(0) instanceof PanicBuyBean) {
        // 限时抢购数据
        PanicBuyBean info = (PanicBuyBean) items.get(0);
        panicItems.add(info);
      }
      items.clear();
      // 清除数组
      if (adapter.getData() != null) {
        adapter.getData().clear();
      }
      items.addAll(panicItems);
    }

    // This check runs before appending. On the listType 0 grid with no header yet, the adapter is
    // not updated here; onPanicBuyLoaded pushes the list once the header arrives and more than two
    // rows exist.
    boolean cantClear = true;
    if(listType == 0 && items.size()<=0){
      cantClear = false;
    }
    items.addAll(list);
    int size = list.size();
    if (list != null && size > 0) {
      // 返回整页数据时插入广告
      if(size == pageSize){
        insertAdsIfNeeded();
      }
    }
    if (cantClear) {
      adapter.setNewData(items);
      // isFresh forces a full redraw after the data is replaced.
      if(isFresh){
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onUserQuotaLoaded(UserQuotaBean quotaBean) {
    if (adapter != null) {
      adapter.updateQuota(quotaBean);
    }
  }

  @Override
  public void onResult(int position, Object payload) {
    if (adapter != null) {
      adapter.notifyItemChanged(position, payload);
    }
  }

  @Override
  public int getBindingVariable() {
    return 0;
  }

  /**
   * Keeps one flash-sale header at index 0. A header with no active session shows the finished
   * texts, and an active one starts the countdown. An existing header is replaced rather than
   * duplicated, and the adapter is refreshed only on the listType 0 grid once more than two rows
   * exist.
   */
  @Override
  public void onPanicBuyLoaded(PanicBuyBean info) {
    if (!info.isStatus()) {
      // 无场次状态，不需要显示倒计时
      if (info.getCurrentSessionInfo() != null) {
        info.getCurrentSessionInfo().setSession(getString(R.string.mall_item_head_finish));
        info.setCountdownTime(getString(R.string.mall_item_head_goodbye));
      }

    } else {
      // 加载中或已场次，更新倒计时
      startCountdown(info);
    }
    if (items.size() > 0 && items.get(0) instanceof PanicBuyBean) {
      // 删除抢购项，保持唯一
      items.remove(0);
      items.add(0, info);
    } else {
      // 追加抢购导航
      items.add(0, info);
    }

    boolean condition = (listType == 0 && items.size() > 2);
    if (condition) {
      if (adapter != null) {
        adapter.setNewData(items);
        adapter.notifyItemChanged(0);
      }
    }
  }

  /**
   * Counts down to the session start when status is 2 and to its end when status is 1. Any other
   * status leaves the remainder 0 and shows 00:00:00. The previous timer is cancelled first, so
   * only one timer updates the header.
   */
  public void startCountdown(PanicBuyBean info) {

    if (info == null || info.getCurrentSessionInfo() == null) {
      return;
    }
    // 判断是否有场次信息
    int status = info.getCurrentSessionInfo().getStatus();
    long timeInMills = 0;
    long currentTimeInMills = Calendar.getInstance().getTimeInMillis();
    long totalSeconds = 0;
    if (status == 2) {
      // 未开始 - 倒计时
      String start = info.getCurrentSessionInfo().getStartTime();
      if (TextUtils.isEmpty(start)) {
        // 值为空，不倒计时
        return;
      }
      timeInMills = TimeUtils.parseToMillis(start, "yyyy-MM-dd HH:mm:ss");
      // The remainder is in milliseconds, the unit CountDownTimer takes.
      totalSeconds = timeInMills - currentTimeInMills;
    } else if (status == 1) {
      // 进行中
      String end = info.getCurrentSessionInfo().getEndTime();
      if (TextUtils.isEmpty(end)) {
        // 值为空，不倒计时
        return;
      }
      timeInMills = TimeUtils.parseToMillis(end, "yyyy-MM-dd HH:mm:ss");
      totalSeconds = timeInMills - currentTimeInMills;
    }
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    // A time already passed shows zeros and starts no timer.
    if (totalSeconds <= 0) {
      info.setCountdownTime("00:00:00");
      return;
    }
    countDownTimer =
        new CountDownTimer(totalSeconds, 1000) {
          @Override
          public void onTick(long millUntilFinished) {
            // Whole seconds left, e.g. 90500 ms gives 90, formatted for the header.
            int remainingSeconds = (int) (millUntilFinished / 1000);
            info.setCountdownTime(TimeFormatter.formatSeconds(remainingSeconds));
          }

          @Override
          public void onFinish() {
            // 刷新全部数据等下次请求回来覆盖重新展示
            info.setStatus(false);
            // 加载中
            info.setCountdownTime("加载中...");
            // Marks the session over and, after a delay, asks for the flash sale again; its
            // response replaces this header.
            delayedRefresh();
          }
        };
    countDownTimer.start();
  }

  /**
   * Waits on a background thread, then asks for the flash sale again; with the fixed seed the
   * delay is the same on every call. An interrupt is printed and the request still goes out.
   */
  public void delayedRefresh() {
    new Thread(new Runnable() {
      @Override
      public void run() {
        // 固定种子生成 0 到 2999 毫秒之间的延时
        Random random = new Random(1L);
        long randomTime = (long) random.nextInt(3000);

        try {
          Thread.sleep(randomTime);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        // 延时后重新请求抢购信息
        panicBuy();
      }
    }).start();
  }

  /**
   * 自定义adapter 间距
   */
  public class PaddingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gives every item padding_6 on the left and right and padding_3 on top and bottom, so
     * adjacent cells are separated by twice each value.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
        RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      int paddingFour = getResources().getDimensionPixelSize(R.dimen.padding_6);
      int paddingTwo = getResources().getDimensionPixelSize(R.dimen.padding_3);
      outRect.set(paddingFour, paddingTwo, paddingFour, paddingTwo);
    }
  }

  /**
   * Requests the flash sale only for the listType 0 grid outside the single-column mode; the
   * result arrives in onPanicBuyLoaded.
   */
  public void panicBuy() {
    if (listType == 0 && by != 1) {
      viewModel.panicbuy();
    }
  }

  /**
   * 设置游戏名称
   *
   * @param id 游戏名称
   * @return 当前 Fragment
   */
  public ContentFragment setGameName(String id) {
    this.gameName = id;
    return this;
  }

  /**
   * 设置游戏ID
   *
   * @param id 游戏ID
   * @return 当前 Fragment
   */
  public ContentFragment setId(int id) {
    this.gameId = id;
    return this;
  }

  /**
   * Fills the notice marquee; calls made before the binding exists are dropped.
   */
  public final void setBannerData(List<String> data) {

    if (dataBinding == null) {
      return;
    }

    VerticalMarqueeView mvBannerVertical = dataBinding.rvBanner;
    mvBannerVertical.setIconResource(R.drawable.xiaolaba);
    mvBannerVertical.setTextSize(12);
    mvBannerVertical.setSimpleFunctionData(data);
  }

  /**
   * Shows a one-page guide that highlights the bound item's operating button with a rounded
   * rectangle. Tapping the highlight runs the exchange for that item and removes the guide.
   */
  public void setupGuide(MallContentItemLayoutBinding binding) {
    GuideComponent.Builder clickBuilder = new GuideComponent.Builder();
    clickBuilder.setOnClickListener(view -> {
      if (viewModel != null) {

        viewModel.onExchangeClick(binding.getDataBean());
        if (guidHelper != null) {
          guidHelper.remove();
        }
      }
    });
    GuideComponent clickListener = clickBuilder.build();

    // 指引高亮布局开始
    GuideBuilder builder = GuideManager.with(this.getActivity());
    builder.setLabel("v10guide"+4);
    builder.setShowCounts(1);
    builder.setAlwaysShow(false);
    GuidePage page = GuidePage.newInstance();
    page.addHighLight(binding.tvOperatingBtn,
        HighLight.Shape.ROUND_RECTANGLE,5,5, clickListener);
    page.setLayoutRes(R.layout.mall_guide_get_reward_layout,
        binding.tvOperatingBtn.getId());

    builder.addGuidePage(page);
    //只有一个页面，所以只addPage一次

    builder.setOnGuideChangedListener(
        new OnGuideChangedListener() {
          @Override
          public void a(GuideController controller) {
          }

          @Override
          public void b(GuideController controller) {
          }
        });

    // Stored so the click handler above can remove this guide.
    guidHelper = builder.show();
  }

}
