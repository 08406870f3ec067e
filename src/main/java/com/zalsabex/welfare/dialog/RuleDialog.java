/*
 * Dialog that fetches rule text over the network and shows it as HTML. A boolean picks either the
 * activity rules or the invite rules from the response. The layout gets the same flag through
 * setBool.
 */
package com.zalsabex.welfare.dialog;

import android.text.Html;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;
import com.zalsabex.welfare.R;
import com.zalsabex.welfare.bean.RuleBean;
import com.zalsabex.welfare.databinding.WelRuleDialogLayoutBinding;

import java.util.List;

import lib.common.utils.ParamsUtils;

public class RuleDialog extends BaseAdDialog<WelRuleDialogLayoutBinding> {
    public boolean isActivityRule;
    /**
     * The dialog is added to the activity's fragment manager with state loss allowed, so activity
     * must not be null.
     */
    public static void show(FragmentActivity activity,boolean isActivityRule){
        RuleDialog ruleDialog = new RuleDialog(activity, isActivityRule);
        activity.getSupportFragmentManager().beginTransaction().add(ruleDialog, "rule").commitAllowingStateLoss();
    }

    public RuleDialog(){}

    public RuleDialog(FragmentActivity activity,boolean isActivityRule){
        this.isActivityRule=isActivityRule;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wel_rule_dialog_layout;
    }

    @Override
    public void initView() {
        // The layout gets the flag so it can show whichever rule type was chosen.
        dataBinding.setBool(isActivityRule);
        dataBinding.ivClose.setOnClickListener(v -> {
            disMissDialog();
        });
        loadRules();
    }

    /**
     * 加载规则
     */
    public void loadRules(){
        // Common request parameters are appended to the query, and NO_CACHE makes every open fetch
        // fresh rules.
        GetRequest body = EasyHttp.get("https://monetization.app.example/rule/v1/calculate/ttlp-ruleCopy-prod" + ParamsUtils.getCommonParams(false));
        body.cacheMode(CacheMode.NO_CACHE);
        body.execute(new SimpleCallBack<RuleBean>() {
            @Override
            public void onSuccess(RuleBean appConfigBean) {
                // The reply can come after the view is gone, so a null binding ends the callback
                // without touching views.
                if(dataBinding==null){
                    return;
                }
                if(appConfigBean==null){
                    return;
                }
                List<String> list;
                StringBuilder sb=new StringBuilder();
                // A null list for the chosen rule type leaves the content text as it was.
                if(isActivityRule){
                    if(appConfigBean.getActivityrule()==null){
                      return;
                    }
                    list= appConfigBean.getActivityrule();
                }else {
                    if(appConfigBean.getInviterule()==null){
                        return;
                    }
                    list= appConfigBean.getInviterule();
                }
                // Each entry is followed by a newline, so ["a","b"] becomes "a\nb\n" before it is
                // parsed as HTML.
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i)+"\n");
                }
                dataBinding.tvRuleContent.setText(Html.fromHtml(sb+""));
            }

            @Override
            public void onError(ApiException restfulException) {
                if(dataBinding==null){
                    return;
                }
                // A request failure replaces the content with a fixed failure message.
                dataBinding.tvRuleContent.setText("加载失败！");
            }
        });
    }
}
