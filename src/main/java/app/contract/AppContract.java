package app.contract;

import lib.base.mvp.BaseView;

/**
 * 视图契约接口
 */

public interface AppContract extends BaseView {

}
