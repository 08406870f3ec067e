/*
 * Issues the mall's HTTP requests and passes the replies on through BaseModel's loadSuccess, with
 * loadFail and loadComplete on some paths. Each request method builds one request, picks a cache
 * mode and executes it asynchronously; nothing waits for the reply. Skin lists, game titles and
 * panic buy data use a keyed cache mode, while balances, rewards, likes, favourites and exchanges
 * run with caching off. The build methods turn ids and paging values into JSON strings for request
 * bodies.
 */
package mall.data;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.zalsabex.mall.bean.ExchangeResultBean;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GameTitleBean;
import com.zalsabex.mall.bean.GetRewardBean;
import com.zalsabex.mall.bean.GetRewardBean1;
import com.zalsabex.mall.bean.LikeBean;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.bean.UserQuotaBean1;
import com.zalsabex.mall.bean.UserQuotaBean2;

import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.request.GetRequest;
import com.obvadex.network.request.PostRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MallApi extends BaseModel {

    /**
     * 创建 api
     *
     * @return api
     */
    public static MallApi create() {
        // Each call returns a new instance; nothing is shared between instances.
        return new MallApi();
    }

    /**
     * Posts a page request for one game's skins and wraps the returned list in a GameSkinListBean
     * that carries the caller's refresh and refreshAMatcher flags. lastId takes no part in the
     * body and only enters the cache key. Errors reach loadFail with the exception message.
     */
    public void loadSkins(int lastId,
                          int by,
                          String gameTitle,
                          int skip,
                          int take,
                          boolean refresh,
                          boolean refreshAMatcher) {
        String log = "id:" + lastId + "==" + "gameTitle:" + gameTitle + "==" + "skip:" + skip;

        // 构造请求 body 参数
        PostRequest api =
                EasyHttp
                        .post("https://mall.example/v10mogul/getSkinsByGame")
                        .upJson(buildListBody(by, gameTitle, skip, take));
        // The cache key joins lastId and skip with a separator, so lastId 12 and skip 3 give
        // "game_list_12_3" and cannot collide with lastId 1 and skip 23.
        api.cacheKey("game_list_" + lastId + "_" + skip).cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).execute(
                new SimpleCallBack<List<GameSkinListBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<GameSkinListBean.DataBean> result) {
                        String log = "GameSkinListBean==onSuccess()game_list_" + lastId + "_" + skip;

                        GameSkinListBean bean = new GameSkinListBean();
                        bean.setData(result);
                        bean.setRefresh(refresh);
                        bean.setRefreshAMatcher(refreshAMatcher);
                        loadSuccess(bean);
                    }

                    @Override
                    public void onCompleteOk() {
                        // Both completion hooks call loadComplete before the base handling.
                        loadComplete();
                        super.onCompleteOk();
                    }

                    @Override
                    public void onCompleted() {
                        loadComplete();
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }
                }
        );
    }

    /**
     * Performs no request; loading starts through the named methods instead.
     */
    @Override
    public void load() {
    }

    /**
     * Sends a GET with type 2 and the game name, with caching off, and reports the returned string
     * list; its onError does nothing.
     */
    public void notifyGame(String game) {
        GetRequest api =
                EasyHttp
                        .get("https://mall.example/v10mogul/notify")
                        .params("type", String.valueOf(2))
                        .params("game", game);

        api.cacheMode(CacheMode.NO_CACHE).execute(
                new SimpleCallBack<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        loadSuccess(result);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }
        );
    }

    /**
     * Posts with no body and caches under one fixed key, so every call shares the same cached
     * title list.
     */
    public void loadGameTitles() {


        PostRequest api =
                EasyHttp
                        .post("https://mall.example/v10mogul/getGames");

        api.cacheKey("mall_game_title").cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).
                execute(new SimpleCallBack<List<GameTitleBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<GameTitleBean.DataBean> result) {
                        GameTitleBean bean = new GameTitleBean();
                        bean.setData(result);
                        loadSuccess(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        String log = "" + e.getMessage();
                    }
                });
    }

    /**
     * Posts with no body and caching off, reporting the GetRewardBean as received.
     */
    public void loadReward() {

        PostRequest api =
                EasyHttp
                        .post("https://mall.example/v10mogul/getReward");



        api.cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<GetRewardBean>() {
            @Override
            public void onSuccess(GetRewardBean result) {
                loadSuccess(result);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Fetches the balance with caching off, so every call goes to the server.
     */
    public void loadUserBalance() {
        GetRequest api =
                EasyHttp
                        .get("https://mall.example/v10mogul/getUserBalance");

        api.cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<UserQuotaBean>() {
            @Override
            public void onSuccess(UserQuotaBean result) {

                loadSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Cached under a fixed key like the game titles; unlike most requests here, errors go to
     * loadFail.
     */
    public void loadPanicBuy() {
        GetRequest api =
                EasyHttp
                        .get("https://mall.example/v10mogul/panicbuy");
        api.cacheKey("game_panicbuy").cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                .execute(new SimpleCallBack<PanicBuyBean>() {
                    @Override
                    public void onSuccess(PanicBuyBean result) {
                        loadSuccess(result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }
                });
    }

    /**
     * Posts the id as the body field id, with caching off.
     */
    public void receiveReward(int id) {
        // 构造请求 body 参数
        JSONObject paramsJson = new JSONObject();
        // JSONObject.put with a literal key and an int value does not fail in practice; the catch
        // only satisfies the checked JSONException.
        try {
             paramsJson.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest api =
                EasyHttp
                        .post("https://mall.example/v10mogul/receive")
                        .upJson(paramsJson.toString());

        api.cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<GetRewardBean>() {
            @Override
            public void onSuccess(GetRewardBean result) {
                // Reports the endpoint string instead of the result, spelled as ContentViewModel
                // waits for it. receiveRewardOne, on the same endpoint, reports its GetRewardBean1.
                loadSuccess("https://commercial-products.mall.example/v10mogul/receive");
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Posts the skin id under skinId with caching off and reports the parsed LikeBean.
     */
    public void likeSkin(int skinId) {
        // 构造请求 body 参数
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("skinId", skinId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest api =
                EasyHttp
                        .post("https://mall.example/v10mogul/like");

        api.cacheMode(CacheMode.NO_CACHE).upJson(paramsJson.toString()).execute(new SimpleCallBack<LikeBean>() {

            @Override
            public void onSuccess(LikeBean result) {
                loadSuccess(result);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Reads the same balance endpoint as loadUserBalance, but parses into UserQuotaBean2 and
     * stamps the caller's reward on it, so a receiver can tell this reply apart from the plain
     * balance and from loadQuotaReward1 by its type. A null result is passed on without the
     * reward.
     */
    public void loadQuotaReward2(int reward) {
        GetRequest api =
                EasyHttp.get("https://mall.example/v10mogul/getUserBalance");

        api.cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<UserQuotaBean2>() {
                    @Override
                    public void onSuccess(UserQuotaBean2 result) {
                        if (result != null) {
                            result.reward = reward;
                        }
                        loadSuccess(result);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Same as loadQuotaReward2, but with UserQuotaBean1 as the result type.
     */
    public void loadQuotaReward1(int reward) {

        GetRequest api =
                EasyHttp.get("https://mall.example/v10mogul/getUserBalance");

        api.cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<UserQuotaBean1>() {
            @Override
            public void onSuccess(UserQuotaBean1 result) {
                if (result != null) {
                    result.reward = reward;
                }
                loadSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * The url argument is posted unchanged as the JSON body; the reward string is copied onto a
     * non-null result so the receiver of the ExchangeResultBean sees which reward the exchange was
     * for.
     */
    public void exchangeSkin(String url, String reward) {

        PostRequest api =
                EasyHttp
                        .post("https://mall.example/v10mogul/exchangeSkin")
                        .upJson(url);

        api.cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<ExchangeResultBean>() {
            @Override
            public void onSuccess(ExchangeResultBean result) {

                if (result != null) {
                    result.setReward(reward);
                }

                loadSuccess(result);//兑换结果
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Posts with no body and caching off, then wraps the list like loadSkins but with refresh
     * fixed at true and refreshAMatcher at false.
     */
    public void loadFavorites() {

        PostRequest api =
                EasyHttp
                        .post("https://mall.example/v10mogul/getFavoriteList");

        api.cacheMode(CacheMode.NO_CACHE).
                execute(new SimpleCallBack<List<GameSkinListBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<GameSkinListBean.DataBean> result) {
                        GameSkinListBean bean = new GameSkinListBean();
                        bean.setData(result);
                        bean.setRefresh(true);
                        bean.setRefreshAMatcher(false);
                        loadSuccess(bean);
                    }

                    @Override
                    public void onCompleteOk() {
                        loadComplete();
                        super.onCompleteOk();
                    }

                    @Override
                    public void onCompleted() {
                        loadComplete();
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Same request as receiveReward, but reports the parsed GetRewardBean1 instead of a fixed
     * string.
     */
    public void receiveRewardOne(int id) {
        // 构造请求 body 参数
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest api =
                EasyHttp
                        .post("https://mall.example/v10mogul/receive")
                        .upJson(paramsJson.toString());

        api.cacheMode(CacheMode.NO_CACHE).execute(new SimpleCallBack<GetRewardBean1>() {

            @Override
            public void onSuccess(GetRewardBean1 result) {
                loadSuccess(result);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Builds a body with skinId and source; for example, id 42 and type 1 give skinId 42 and
     * source 1.
     */
    public String buildSkinBody(int id, int type) {
        JSONObject paramsJson = new JSONObject();

        try {
            paramsJson.put("skinId", id);
            paramsJson.put("source", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return paramsJson.toString();
    }

    /**
     * Builds the skin list body: by 1, game "X", skip 20 and take 10 give a JSON object with by 1,
     * content "X", skip 20 and take 10. A null game leaves content out, because org.json's put
     * with a null value removes the key.
     */
    public String buildListBody(int by, String game, int skip, int take) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("by", by);
            paramsJson.put("content", game);
            paramsJson.put("skip", skip);
            paramsJson.put("take", take);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramsJson.toString();
    }
}
