/*
 * Keeps the most recently set user quota in a static field shared by every caller, reached through
 * one eagerly created instance.
 */
package app.quota;

import com.zalsabex.mall.bean.UserQuotaBean;

/**
 * 配额管理器
 */
public class QuotaManager {

    public static UserQuotaBean quota;

    public static QuotaManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setQuota(UserQuotaBean quota) {
        QuotaManager.quota = quota;
    }

    public UserQuotaBean getQuota() {
        // When nothing has been set, a new empty bean is returned on each call and never stored,
        // so changes made to it do not persist.
        return quota == null ? new UserQuotaBean() : quota;
    }


    public static class SingletonHolder {
        public static QuotaManager instance = new QuotaManager();


        public static QuotaManager getInstance() {
            return instance;
        }
    }


}
