/*
 * Submits a deep task's proof (task id, WeChat id and image files) as a multipart POST and reports
 * the server's answer through LiveData. submit returns its MutableLiveData at once. The value
 * arrives later through postValue only when the request succeeds. A failure shows a toast and
 * leaves the LiveData without a value.
 */
package app.task.submit;

import androidx.lifecycle.MutableLiveData;

import com.dn.projectb.integraltjactivity.dto.SubmitResult;
import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.model.HttpParams;
import com.obvadex.network.request.BaseBodyRequest;
import com.obvadex.network.request.PostRequest;

import lib.base.utils.ToastUtils;
import lib.common.utils.LogUtils;
import lib.core.support.app.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class DeepTaskSubmitter extends BaseModel {

    public MutableLiveData<SubmitResult> submit(int taskId, String wechatId, List<File> files) {
        MutableLiveData<SubmitResult> resultMutableLiveData = new MutableLiveData<>();
        try {
            Map<String, String> params = new HashMap<>();
            // The id is sent as text, so 42 becomes "42".
            params.put("taskId", taskId + "");
            params.put("wechat", wechatId);

            PostRequest request = EasyHttp.post("https://tasks.example/v10mogul/integralwall/deep/submit");
            request.cacheMode(CacheMode.NO_CACHE);
            request.setUploadType(BaseBodyRequest.UploadType.PART);
            request.params(params);

            // A null or empty list sends the form fields only.
            if (files != null && files.size() != 0) {
                List<HttpParams.FileWrapper> fileWrappers = new ArrayList<>();
                for (File file : files) {
                    // Each file is named by its absolute path and typed image/jpg whatever its
                    // real format, and all of them go under the "files" key.
                    HttpParams.FileWrapper wrapper = new HttpParams.FileWrapper(file, file.getAbsolutePath(), MediaType.parse("image/jpg; charset=utf-8"), null);
                    fileWrappers.add(wrapper);
                }
                request.addFileParams("files", fileWrappers);
            }

            request.execute(new SimpleCallBack<SubmitResult>() {
                @Override
                public void onSuccess(SubmitResult response) {
                    // postValue hands the result to the main thread, whichever thread the callback
                    // runs on.
                    resultMutableLiveData.postValue(response);
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.show(AppContextHolder.get(), "提交失败，请稍后重试");
                }
            });

        } catch (Exception e) {
            // A setup failure is only logged; the caller still gets the LiveData, which then
            // receives no value.
            LogUtils.printStackTrace(e);
        }
        return resultMutableLiveData;
    }

    @Override
    public void load() {
    }
}
