/*
 * Sends skin requests as JSON bodies through EasyHttp with caching turned off. A list request is
 * parsed with Gson, and its data list goes to the LoadCallback given by setCallback. A selection
 * request posts a single skin id. Because the callback is lateinit, setCallback must run before
 * any list response arrives.
 */
package mall.child.skin

import com.obvadex.base.model.BaseModel
import com.zalsabex.mall.bean.GameSkinListBean.DataBean as FavoriteBean
import com.obvadex.network.EasyHttp
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.callback.SimpleCallBack
import com.obvadex.network.exception.ApiException
import com.zalsabex.mall.bean.GameSkinListBean as ListContentDataBean
import com.obvadex.walk.activity.mall.child.viewmodel.ChildViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalsabex.mall.bean.LikeBean
import lib.common.utils.LogUtils
import org.json.JSONException
import org.json.JSONObject

class SkinRepository : BaseModel() {

    /**
     * Reading this before setCallback throws UninitializedPropertyAccessException. A list response
     * that arrives first would hit that.
     */
    private lateinit var callBack: ChildViewModel.LoadCallback

    fun setCallback(callBack: ChildViewModel.LoadCallback) {
        this.callBack = callBack
    }

    /**
     * 请求皮肤列表
     */
    fun requestSelectedSkins(by: Int, title: String, skip: Int, take: Int) {
        // Any exception while building or sending the request is logged, and no callback is made.
        try {
            val json = JSONObject()
            json.put("by", by)
            // The title argument is sent under the key content.
            json.put("content", title)
            json.put("skip", skip)
            json.put("take", take)
            val jsonStr = json.toString()
            EasyHttp.post("https://api.example/v10mogul/getSkinsBySelected")
                .upJson(jsonStr)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onSuccess(list: String) {
                        // On malformed JSON the stack trace is logged, and the method returns
                        // without calling loadFinish.
                        val bean = try {
                            Gson().fromJson(
                                list,
                                ListContentDataBean::class.java
                            )
                        } catch (e: JsonParseException) {
                            LogUtils.printStackTrace(e)
                            return
                        }
                        // A null bean or a null data list also ends quietly. An empty list is
                        // still delivered to loadFinish.
                        val data: List<FavoriteBean> = bean?.data ?: return
                        callBack.loadFinish(data)
                    }

                    override fun onError(e: ApiException) {

                    }
                })
        }catch (e: Exception){
            LogUtils.printStackTrace(e)
        }

    }

    fun selectSkin(skinId: Int) {
        val json = JSONObject()
        // If put throws, the exception is printed, and the request is still posted with whatever
        // json holds.
        try {
            json.put("skinId", skinId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EasyHttp.post("https://api.example/v10mogul/select")
            .cacheMode(CacheMode.NO_CACHE)
            .upJson(json.toString())
            .execute(object : SimpleCallBack<LikeBean>() {
                // Neither the LikeBean result nor an error is passed on, so callers get no notice
                // of the outcome.
                override fun onSuccess(response: LikeBean?) {
                }

                override fun onError(e: ApiException) {

                }
            })
    }

    override fun load() {
    }
}
