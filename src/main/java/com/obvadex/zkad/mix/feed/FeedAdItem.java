/*
 * Adapts one direct ad bean to the native feed ad interface that the loader hands to the app. The
 * content getters pick fields by the bean's direct template id: ids 1 and 3 read the common bean,
 * id 2 reads the information bean, and any other id yields an empty string.
 * registerViewForInteraction wraps the app's ad view in a container whose window callbacks report
 * exposure, and it attaches click handlers that run the ad action and report the click. Those
 * callbacks share the exposed flag, so exposure is reported once per item.
 */
package com.obvadex.zkad.mix.feed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obvadex.zkad.ad.view.ZkNativeFeedContainer;
import com.obvadex.zkad.bean.ZKAdBean;
import com.obvadex.zkad.bean.ZkNativeFeedAd;
import com.obvadex.zkad.listener.ZkDownLoadDialogListener;
import com.obvadex.zkad.listener.ZkViewStatusListener;
import com.obvadex.zkad.mix.adutil.AdActionHandler;
import com.obvadex.zkad.mix.adutil.TrackUtils;
import com.obvadex.zkad.nomixutils.ZkLogUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedAdItem implements ZkNativeFeedAd {

    /**
     * Source of every field the getters return; destroy sets it to null.
     */
    public ZKAdBean bean;
    public Context context;
    /**
     * Set on the first attach to a window, so exposure is reported and tracked only once for this
     * item, even if the view is bound or attached again.
     */
    public boolean exposed = false;

    public FeedAdItem(Context context, ZKAdBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public String getAdPatternType() {
        // Maps template id to pattern type: 1 gives "1", 2 gives "2", and 14 and every other id
        // give "3".
        if (bean.getDirect_template_id() == 1) {
            return "1";
        } else if (bean.getDirect_template_id() == 2) {
            return "2";
        } else if (bean.getDirect_template_id() == 14) {
            return "3";
        }
        return "3";
    }

    @Override
    public int getAdFrom() {
        return 0;
    }

    @Override
    public boolean isAPP() {
        return true;
    }

    @Override
    public String getTitle() {
        // Any exception while reading the nested bean, such as a missing sub-bean, is printed and
        // falls through to an empty string.
        try {
            if (bean.getDirect_template_id() == 1 || bean.getDirect_template_id() == 3) {
                return bean.getZkCommonBean().getTitle();
            } else if (bean.getDirect_template_id() == 2) {
                return bean.getZkInformationGBean().getTitle();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getDes() {
        try {
            if (bean.getDirect_template_id() == 1 || bean.getDirect_template_id() == 3) {
                return bean.getZkCommonBean().getDescription();
            } else if (bean.getDirect_template_id() == 2) {
                return bean.getZkInformationGBean().getDescription();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getImgUrl() {
        try {
            if (bean.getDirect_template_id() == 1 || bean.getDirect_template_id() == 3) {
                return bean.getZkCommonBean().getImage_url();
            } else if (bean.getDirect_template_id() == 2) {
                // Uses the first of the information bean's image urls; an empty list throws, and
                // the catch turns that into an empty string.
                return bean.getZkInformationGBean().getImage_urls().get(0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public List<String> getImgList() {
        try {
            // Only template 2 carries an image list; other templates, or a failure while reading
            // it, give a new empty list.
            if (bean.getDirect_template_id() == 2) {
                return bean.getZkInformationGBean().getImage_urls();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new ArrayList<String>();
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getLogoUrl() {
        try {
            if (bean.getDirect_template_id() == 1 || bean.getDirect_template_id() == 3) {
                return bean.getZkCommonBean().getLogo_url();
            } else if (bean.getDirect_template_id() == 2) {
                return bean.getZkInformationGBean().getLogo_url();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getVideoDuration() {
        return "0";
    }

    @Override
    public void startVideo() {

    }

    @Override
    public void pauseVideo() {

    }

    @Override
    public void resumeVideo() {

    }

    @Override
    public void stopVideo() {

    }

    @Override
    public String getVideoView() {
        return null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdExposed() {

    }

    @Override
    public void registerViewForInteraction(ViewGroup group, List<View> list
            , final AdInteractionListener listener) {
        if (group != null) {
            final ZkNativeFeedContainer container;
            // A parent that is already a container means this view was bound before, so the
            // existing wrapper is reused instead of wrapping the view again.
            if (group.getParent() instanceof ZkNativeFeedContainer) {
                container = (ZkNativeFeedContainer) group.getParent();
            } else {

                //第一次bindView的时候，把外部传递的View,通过ZkNativeFeedContainer包装一层
                container = new ZkNativeFeedContainer(context);
                ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
                // The group's layout params are copied so the container takes the size the group
                // had in the real parent.
                ViewGroup.LayoutParams newParams = new ViewGroup.LayoutParams(layoutParams);
                ViewGroup realParent = ((ViewGroup) group.getParent());
                // A view can have only one parent, so the group is removed before it goes into the
                // container. The container takes the group's old position in the parent.
                int index = realParent.indexOfChild(group);
                realParent.removeView(group);
                realParent.addView(container, index, newParams);
                container.addView(group);
                ZkLogUtils.d(true, "直客信息流自渲染第一次bindView了！");
            }
            // Installed on every bind; the exposed flag, not the listener, keeps exposure from
            // being reported again.
            container.setViewStatusListener(new ZkViewStatusListener() {
                @Override
                public void onWindowVisibilityChanged(int visibility) {
                    ZkLogUtils.d(true, "onWindowVisibilityChanged：" + visibility);

                }

                @Override
                public void onAttachToWindow() {
                    ZkLogUtils.d(true, "onAttachToWindow:");

                    // Exposure is the first attach to a window: it calls the listener's exposure
                    // callback and sends the bean's impression trackers.
                    if (!exposed) {
                        ZkLogUtils.d(true, "信息流自渲染曝光:");
                        exposed = true;
                        listener.onAdExposed();

                        //数据上报
                        TrackUtils.track("1", "InformationExposure"
                                , (ArrayList<String>) bean.getImp_trackers());
                    }

                }

                @Override
                public void onDetachFromWindow() {
                    ZkLogUtils.d(true, "onDetachFromWindow：");

                }

                @Override
                public void onWindowFocusChanged(boolean hasWindowFocus) {

                }

                @Override
                public void onDispatchTouchEvent(MotionEvent ev) {

                }
            });

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Every view in the list gets its own click handler; clicks, unlike exposure,
                    // are reported each time they happen.
                    list.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //处理点击广告
                            AdActionHandler.getInstance().handleAction((Activity) context, bean, new ZkDownLoadDialogListener() {
                                @Override
                                public void cancel() {
                                    ZkLogUtils.d(true, "信息流自渲染下载类广告点击了取消");

                                }

                                @Override
                                public void sure() {
                                    ZkLogUtils.d(true, "信息流自渲染下载类广告点击了确定");

                                }
                            });

                            // The app listener hears of the click after handleAction returns, and
                            // then the bean's click trackers are sent.
                            listener.onAdClicked();

                            //数据上报
                            TrackUtils.track("2", "InformationClick"
                                    , (ArrayList<String>) bean.getClick_trackers());
                        }
                    });
                }
            }

        }
    }

    @Override
    public void destroy() {
        // Drops the bean; the getters wrapped in try blocks then return empty values.
        if(bean != null){
            bean = null;
        }
    }
}
