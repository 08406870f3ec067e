/*
 * Full-screen short-video screen that hosts the Ks content page fragment, can mix draw feed ads
 * into it, and shows the task progress and balance that its presenter supplies. getContentView
 * inflates the layout, makes the status bar transparent and binds the views. initData then builds
 * the content page from the configured scene id, wires its listeners and adds its fragment. Video
 * start and resume events run the reading progress view, while pause and error events stop it.
 * When the activity finishes, it returns the presenter's result task to the caller.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd;
import com.obvadex.b.start.ObvaDexAdManagerHolder;
import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.lib.common.utils.L;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.SdkConfig;
import com.obvadex.sdk.plugin.news.beans.TaskBean;
import com.obvadex.sdk.plugin.news.views.ReadProgressView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import newsplugin.contracts.KsVideoPlayPresenter;
import newsplugin.contracts.KsVideoPlayView;
import newsplugin.listeners.DrawAdCallback;
import newsplugin.listeners.KsVideoBackClickListener;
import newsplugin.presenters.KsVideoPlayPresenterImpl;
import newsplugin.utils.DrawAdHelper;
import newsplugin.utils.DrawAdLoadListener;
import newsplugin.utils.EventTracker;
import newsplugin.utils.SdkConfigManager;
import newsplugin.utils.StatusBarHelper;

import java.lang.reflect.Field;
import java.text.MessageFormat;

/**
 * 快手视频
 */
public class KsVideoPlayActivity extends BaseActivity implements KsVideoPlayView {
   /**
    * Container that the content page fragment is added into; the video callbacks return early
    * while it is still null.
    */
   public FrameLayout contentLayout;
   /**
    * Driven both by video playback and by task updates; stopped and marked inactive in onDestroy.
    */
   public ReadProgressView progressView;
   /**
    * Balance entry, made visible only when showBalance receives a non-null balance.
    */
   public TextView accountEnterView;

   /**
    * From an Activity the screen is started for result with request code 1005, so finish can
    * return the result task. Any other context starts it without a result, and a null context does
    * nothing.
    */
   public static void start(Context context) {
      if (context == null) {
         return;
      }
      Intent intent = new Intent(context, KsVideoPlayActivity.class);
      if (context instanceof Activity) {
         ((Activity) context).startActivityForResult(intent, 1005);
      } else {
         context.startActivity(intent);
      }
   }


   @Override
   public IPresenter createPresenter() {
      return new KsVideoPlayPresenterImpl(this);
   }

   @NonNull
   @Override
   public View getContentView() {
      View view = inflateView(R.layout.act_ks_video_paly_layout);
      // Creates the shared StatusBarHelper instance once; double-checked locking keeps concurrent
      // callers from building two.
      if (StatusBarHelper.instance == null) {
         synchronized (StatusBarHelper.class) {
            if (StatusBarHelper.instance == null) {
               StatusBarHelper.instance = new StatusBarHelper();
            }
         }
      }

      // transparent status bar
      int sdkInt = Build.VERSION.SDK_INT;
      // API 21 and above lays content out behind the status bar and paints the bar fully
      // transparent (color 0). API 19 and 20 only get the translucent-status flag.
      if (sdkInt >= 21) {
         getWindow().getDecorView().setSystemUiVisibility(
               View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         getWindow().setStatusBarColor(0);
      } else if (sdkInt >= 19) {
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }

      // Vendor tweaks are tried in order: the MIUI path first, the Meizu path only if MIUI
      // reflection throws, and a plain fullscreen layout only if both throw. Any reflection
      // exception just leaves that path marked as not applied.
      if (Build.VERSION.SDK_INT >= 19) {
         boolean miuiApplied = false;
         // MIUI: clear the dark status bar flag
         try {
            Class<?> miuiLayoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Translucent status is cleared so that the transparent bar drawn through
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= 23) {
               window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            Class<?> windowClass = getWindow().getClass();
            // The dark-mode flag is a static field, so the object passed to getInt is ignored. The
            // flag then goes to setExtraFlags together with a zero value.
            int darkModeFlag = miuiLayoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(miuiLayoutParams);
            windowClass.getMethod("setExtraFlags", int.class, int.class).invoke(getWindow(), 0, darkModeFlag);
            if (Build.VERSION.SDK_INT >= 23) {
               // This replaces the light-status-bar flag set a few lines above with the fullscreen
               // layout flags on API 23 and above.
               getWindow().getDecorView().setSystemUiVisibility(
                     View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            miuiApplied = true;
         } catch (Exception ignored) {
         }
         if (!miuiApplied) {
            boolean meizuApplied = false;
            // Meizu: clear the dark status bar icon flag
            try {
               WindowManager.LayoutParams attributes = getWindow().getAttributes();
               Field darkIconField = WindowManager.LayoutParams.class
                     .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
               Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
               darkIconField.setAccessible(true);
               meizuFlagsField.setAccessible(true);
               // Clears only the dark-icon bit and keeps every other Meizu flag. With current
               // flags f and bit b the new value is f & ~b, so f = 0b0110 and b = 0b0100 give
               // 0b0010.
               meizuFlagsField.setInt(attributes, ~darkIconField.getInt(null) & meizuFlagsField.getInt(attributes));
               getWindow().setAttributes(attributes);
               meizuApplied = true;
            } catch (Exception ignored) {
            }
            // Fallback when neither vendor path applied: on API 23 and above the layout still
            // stays behind the status bar.
            if (!meizuApplied && Build.VERSION.SDK_INT >= 23) {
               getWindow().getDecorView().setSystemUiVisibility(
                     View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
         }
      }

      contentLayout = view.findViewById(R.id.fm_ks_video_play_content);
      progressView = view.findViewById(R.id.home_progress_layout);
      accountEnterView = view.findViewById(R.id.video_account_enter);

      // Back-button handling is delegated to a listener that holds this activity.
      view.findViewById(R.id.iv_common_back).setOnClickListener(new KsVideoBackClickListener(this));
      return view;
   }

   @Override
   public void initData(Bundle bundle) {
      super.initData(bundle);
      // Records the screen-open event before the content page is built.
      EventTracker.getInstance().onEvent("open_ks_full_video");
      SdkConfig sdkConfig = SdkConfigManager.getInstance().getConfig();
      String ksFullVideoId = sdkConfig.ks_full_video_id;
      // The scene id falls back to 0 when the configured id is empty or not a number. For example
      // "123" gives 123, while "12a" prints the parse error and keeps 0.
      long kscid = 0;
      if (!TextUtils.isEmpty(ksFullVideoId)) {
         try {
            kscid = Long.parseLong(ksFullVideoId);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // The page fragment is attached only at the end of this method, after all of its listeners
      // are set.
      KsScene mKsScene = new KsScene.Builder(kscid).build();
      // get page fragment
      KsContentPage mContentPage = KsAdSDK.getLoadManager().loadContentPage(mKsScene);
      // Inserted sub-items are enabled only when the config allows Ks ads. The same flag gates the
      // ad request once the page finishes loading.
      mContentPage.setAddSubEnable(sdkConfig.isInsertKsAd());
      mContentPage.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
         @Override
         public void onLoadStart(KsContentPage ksContentPage, int i) {
            ///信息流开始加载
         }

         @Override
         public void onLoadFinish(KsContentPage ksContentPage, int i) {
            ///信息流加载完成
            if (sdkConfig.isInsertKsAd()) {
               // Draw ads are requested only after the feed has loaded, so the page can report how
               // many inserted items it needs.
               loadDrawAd(KsVideoPlayActivity.this, mContentPage);
            }
         }
      });
      // Page lifecycle events are only logged.
      mContentPage.setPageListener(new KsContentPage.PageListener() {
         @Override
         public void onPageEnter(KsContentPage.ContentItem contentItem) {
            L.i("onPageEnter " + contentItem.id);
         }

         @Override
         public void onPageLeave(KsContentPage.ContentItem contentItem) {
            L.i("onPageLeave " + contentItem.id);
         }

         @Override
         public void onPagePause(KsContentPage.ContentItem contentItem) {
            L.i("onPagePause " + contentItem.id);
         }

         @Override
         public void onPageResume(KsContentPage.ContentItem contentItem) {
            L.i("onPageResume " + contentItem.id);
         }
      });
      mContentPage.setVideoListener(new KsContentPage.VideoListener() {
         @Override
         public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
            L.i("onVideoPlayStart " + contentItem.id);
            // Returns early while the views are not bound yet; otherwise a starting video advances
            // the reading progress.
            if (contentLayout == null) {
               return;
            }
            progressView.startProgress();
         }

         @Override
         public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
            L.i("onVideoPlayPaused " + contentItem.id);
            if (contentLayout == null) {
               return;
            }
            // Pause and play errors both stop the progress, so it advances only while a video
            // plays.
            progressView.stopProgress();
         }

         @Override
         public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
            L.i("onVideoPlayResume " + contentItem.id);
            if (contentLayout == null) {
               return;
            }
            progressView.startProgress();
         }

         @Override
         public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
            if (contentLayout == null) {
               return;
            }
            progressView.stopProgress();
         }

         // Completion only logs and leaves the progress view unchanged.
         @Override
         public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
            L.i("onVideoPlayResume " + contentItem.id);

         }
      });

      // Adds the content page fragment into the container bound in getContentView. The commit runs
      // asynchronously, so the fragment appears on a later frame.
      FragmentManager fmg = getSupportFragmentManager();
      if (fmg != null) {
         fmg.beginTransaction()
               .add(R.id.fm_ks_video_play_content, mContentPage.getFragment())
               .commit();
      }
   }

   /**
    * Requests as many express draw feed ads as the page reports it can insert, each sized to the
    * screen's width and height. Loaded ads reach a DrawAdCallback, which holds the activity and
    * the content page, through a DrawAdLoadListener that also holds the helper.
    */
   public static void loadDrawAd(KsVideoPlayActivity activity, KsContentPage mContentPage) {
      // Number of ads to ask for; a page reporting 3 sub slots, for example, leads to
      // setAdCount(3).
      int need = mContentPage.getSubCountInPage();
      DrawAdHelper doNewUtils = DrawAdHelper.getInstance();
      DrawAdCallback adListener = new DrawAdCallback(activity, mContentPage);
      if (doNewUtils == null) {
         throw null;
      }

      // The boolean selects the dimension: true is used for the width here and false for the
      // height.
      float screenWidth = DisplayUtil.getScreenSize(activity, true);
      float screenHeight = DisplayUtil.getScreenSize(activity, false);
      SdkConfig sdkConfig = SdkConfigManager.getInstance().getConfig();
      //第三方广告位对象
      ObvaDexAD obvaDexAD = new ObvaDexAD.Builder()
            .setPositionid(sdkConfig.draw_video_ad_id)
            .setExpressViewWidth(screenWidth)
            .setExpressViewHeight(screenHeight)
            .setAdCount(need)
            .build();
      ObvaDexAdManagerHolder.get().createObvaDexAdNative()
            .loadDrawFeedAd(activity, obvaDexAD, new DrawAdLoadListener(doNewUtils, adListener));
   }

   /**
    * Task updates from the presenter go straight to showTaskProgress.
    */
   @Override
   public void onTaskUpdate(TaskBean taskBean) {
      showTaskProgress(taskBean);
   }

   @Override
   public void showBalance(BalanceBean balanceBean) {
      // A null balance hides the entry. Otherwise the amount is shown with the 元 suffix, and
      // tapping it opens the account screen.
      if (balanceBean != null) {
         accountEnterView.setVisibility(View.VISIBLE);
         CharSequence money = MessageFormat.format("{0}元", balanceBean.money);
         accountEnterView.setText(money);
         accountEnterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               AccountActivity.start(KsVideoPlayActivity.this);
            }
         });
      } else {
         accountEnterView.setVisibility(View.GONE);
      }
   }

   @Override
   public void showTaskProgress(TaskBean bean) {
      // The task must not be null. An incomplete task shows and updates the progress view; a
      // completed one hides it.
      if (!bean.isComplete()) {
         progressView.setVisibility(View.VISIBLE);
         progressView.setTask(bean);
      } else {
         progressView.setVisibility(View.GONE);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Stops the progress and clears its active flag once the screen is destroyed.
      if (progressView != null) {
         progressView.stopProgress();
         progressView.active = false;
      }
   }

   @Override
   public void finish() {
      // setResult runs before super.finish so the caller's onActivityResult gets RESULT_OK with
      // the presenter's result task under "result_task". The cast relies on the presenter being
      // the KsVideoPlayPresenter that createPresenter builds.
      Intent resultIntent = new Intent();
      resultIntent.putExtra("result_task", ((KsVideoPlayPresenter) getPresenter()).getResultTask());
      setResult(RESULT_OK, resultIntent);
      super.finish();
   }

   /**
    * Wraps one express draw ad as an inserted item of the content page. The ad is rendered when
    * the item is created, and instantiateItem hands its view to the page.
    */
   public static class ExpressAdItem extends KsContentPage.SubShowItem {
      public ObvaDexExpressDrawFeedAd ad;

      public ExpressAdItem(ObvaDexExpressDrawFeedAd ad) {
         this.ad = ad;
         if (ad != null) {
            // The ad may interrupt the content video. The interaction and video listeners below
            // ignore every event.
            ad.setCanInterruptVideoPlay(true);
            ad.setExpressInteractionListener(new ObvaDexExpressDrawFeedAd.ExpressAdInteractionListener() {
               @Override
               public void onRenderFail(View view, String msg, int code) {
               }

               @Override
               public void onRenderSuccess(View view, float width, float height) {
               }

               @Override
               public void onAdShow() {
               }

               @Override
               public void onAdClicked() {
               }
            });
            ad.setVideoAdListener(new ObvaDexExpressDrawFeedAd.ExpressVideoAdListener() {
               @Override
               public void onVideoLoad() {
               }

               @Override
               public void onVideoAdStartPlay() {
               }

               @Override
               public void onVideoAdPaused() {
               }

               @Override
               public void onVideoAdContinuePlay() {
               }

               @Override
               public void onProgressUpdate(long current, long duration) {
               }

               @Override
               public void onVideoAdComplete() {
               }

               @Override
               public void onVideoError(int errorCode, int extraCode) {

               }

               @Override
               public void onClickRetry() {
               }
            });
            // Rendering starts right away, so the express view is prepared before the page asks
            // for it.
            ad.render();
         }
      }

      @Override
      public int getItemViewType() {
         // Every ad item reports the same view type, 0.
         return 0;
      }

      @Override
      public View instantiateItem() {
         // Returns the rendered ad view. The page lifecycle hooks below do nothing beyond the base
         // onPageCreate.
         return ad.getExpressAdView();
      }

      @Override
      public void onPageCreate() {
         super.onPageCreate();
      }

      @Override
      public void onPageResume() {
      }

      @Override
      public void onPagePause() {
      }

      @Override
      public void onPageDestroy() {
      }

      @Override
      public void onPageVisibleChange(boolean isVisibleToUser) {
      }
   }
}
