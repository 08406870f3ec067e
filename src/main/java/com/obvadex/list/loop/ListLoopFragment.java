/*
 * Shows the mall's games as tabs and the chosen game's skins as an Epoxy list. onCreateView asks
 * MallApi for the titles. onLoadFinish turns them into tabs. onTitleSelected, the listener handed
 * to GameTabAdapter, passes the game to ListLoopViewModel.getSkins, and the skins come back in
 * loadFinish. The controller is held by the fragment, not by its view, so the skins survive a view
 * rebuild.
 */
package com.obvadex.list.loop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.TypedEpoxyController;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.app.library.magictablayout.main.MagicIndicator;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.CommonNavigator;
import com.obvadex.base.model.BaseModel;
import com.obvadex.base.model.IModelListener;
import com.obvadex.list.loop.R;
import com.obvadex.list.loop.viewmodel.ListLoopViewModel;
import com.obvadex.walk.activity.mall.child.viewmodel.ChildViewModel;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GameTitleBean;

import java.util.List;

import mall.data.MallApi;
import mall.tab.GameTabAdapter;

/**
 * The main screen's first tab (金币), found by its route: the mall's games as tabs, and the chosen
 * game's skins, each with its select control. The skins stay while the page is off screen, where
 * the mall's exchanges reload them through ListLoopViewModel's route.
 */
@Route(path = "/listLoop/listLooppager")
public class ListLoopFragment extends Fragment
        implements IModelListener, GameTabAdapter.TabSelectListener, ChildViewModel.LoadCallback {

    /**
     * Built with this fragment as its LoadCallback, so skin results arrive in loadFinish.
     */
    private final ListLoopViewModel viewModel = new ListLoopViewModel(this);
    /**
     * Each build makes one ChildItem per skin, keyed by the skin's id. The last data stays here
     * while the view is gone.
     */
    public final TypedEpoxyController<List<GameSkinListBean.DataBean>> controller =
            new TypedEpoxyController<List<GameSkinListBean.DataBean>>() {
                @Override
                protected void buildModels(List<GameSkinListBean.DataBean> skins) {
                    for (GameSkinListBean.DataBean skin : skins) {
                        new ChildItem(skin, viewModel).addTo(this);
                    }
                }
            };
    private final MallApi api = MallApi.create();
    /**
     * Null until the titles arrive; onTitleSelected looks up the game by index here.
     */
    private List<GameTitleBean.DataBean> games;
    /**
     * Index of the shown game, -1 before any choice. It lives in the fragment, so a rebuilt view
     * reselects it.
     */
    private int selected = -1;
    private MagicIndicator tabs;
    private RecyclerView list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for MallApi results, which come to onLoadFinish and onLoadFail.
        api.register(this);
        // Binding to the router lets ListLoopViewModel's getFavoriteList route reach this
        // instance. It stays bound until onDestroy.
        ARouteHelper.bind(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_loop_fragment_layout, container, false);
        tabs = view.findViewById(R.id.list_loop_tabs);
        list = view.findViewById(R.id.list_loop_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same adapter is attached to each new view, so a rebuilt page shows the last skins at
        // once.
        list.setAdapter(controller.getAdapter());
        // The titles are requested again for each view, because the tabs belong to the view.
        api.loadGameTitles();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Epoxy's adapter is shown by one list at a time.
        list.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        ARouteHelper.unBind(viewModel);
        super.onDestroy();
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (data instanceof GameTitleBean) {
            games = ((GameTitleBean) data).getData();
            CommonNavigator navigator = new CommonNavigator(getContext());
            navigator.setAdapter(new GameTabAdapter(games, this));
            tabs.setNavigator(navigator);
            // The game chosen before the page was rebuilt, or the first.
            tabs.onPageSelected(Math.max(selected, 0));
        }
    }

    @Override
    public void onTitleSelected(int position) {
        // A tap on the shown game does nothing. For example, from selected 0 a tap on 2 sets
        // selected to 2, moves the indicator and requests the skins of games.get(2).
        if (position != selected) {
            selected = position;
            tabs.onPageSelected(position);
            viewModel.getSkins(games.get(position).getGame());
        }
    }

    @Override
    public void loadFinish(List<GameSkinListBean.DataBean> data) {
        // setData rebuilds the models, and Epoxy compares them with the last build by id and
        // ChildItem.equals, so only changed skins are bound again.
        controller.setData(data);
    }

    /**
     * Failures are ignored, and the list keeps the skins it had.
     */
    @Override
    public void onLoadFail(BaseModel model, String msg) {
    }

    @Override
    public void onComplete() {
    }
}
