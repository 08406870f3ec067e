package com.obvadex.list.loop.viewmodel;

import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.walk.activity.mall.child.viewmodel.ChildViewModel;

/**
 * The 金币 page's view model: the chosen game's skins. Bound by its route name, so the mall's
 * ContentViewModel reloads them after an exchange.
 */
public class ListLoopViewModel extends ChildViewModel {

    private String game;

    public ListLoopViewModel(LoadCallback callback) {
        model.setCallback(callback);
    }

    public void getSkins(String game) {
        this.game = game;
        model.requestSelectedSkins(0, game, 1, 20);
    }

    /** Reloads the shown game's skins. */
    @DNMethodRoute("com.obvadex.list.loop.viewmodel.ListLoopViewModel.getFavoriteList")
    public void getFavoriteList() {
        if (game != null) {
            getSkins(game);
        }
    }
}
