/*
 * Maps six layout resource ids and their root view tags to the generated binding classes, and maps
 * binding ids to property names. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local
 * constant from 1 to 6. getDataBinder then checks the root view's tag before it constructs the
 * binding. getLayoutId goes the other way, from a tag to an R.layout id, through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of the other modules that the data
 * binding library can consult for layouts not handled here.
 */
package com.obvadex.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.walk.databinding.ActivityMallBindingImpl;
import com.obvadex.walk.databinding.ActivitySearchMallBindingImpl;
import com.obvadex.walk.databinding.FragmentTwoChildBindingImpl;
import com.obvadex.walk.databinding.TabItemLayoutBindingImpl;
import com.obvadex.walk.databinding.ViewitemMallblockBindingImpl;
import com.obvadex.walk.databinding.ViewitemSearchmallBindingImpl;
import com.zalsabex.ttlp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMALL = 1;

  private static final int LAYOUT_ACTIVITYSEARCHMALL = 2;

  private static final int LAYOUT_FRAGMENTTWOCHILD = 3;

  private static final int LAYOUT_TABITEMLAYOUT = 4;

  private static final int LAYOUT_VIEWITEMMALLBLOCK = 5;

  private static final int LAYOUT_VIEWITEMSEARCHMALL = 6;

  /**
   * Holds six entries, one per layout, from R.layout id to the local constant used by the switch
   * in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Keys are R.layout ids from com.zalsabex.ttlp.R, not from a package R of com.obvadex.walk, so the
    // layouts must exist in that resource set.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_mall, LAYOUT_ACTIVITYSEARCHMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_child, LAYOUT_FRAGMENTTWOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_layout, LAYOUT_TABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_mallblock, LAYOUT_VIEWITEMMALLBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_searchmall, LAYOUT_VIEWITEMSEARCHMALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and skips straight to return null; for example
    // R.layout.activity_mall yields 1 and reaches the LAYOUT_ACTIVITYMALL case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the string the binding compiler writes onto a layout's root; a view with no tag
      // was not inflated from a binding layout, so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMALL: {
          // Only the exact "_0" tag is accepted. A known layout id whose view carries any other
          // tag throws IllegalArgumentException instead of falling back to null.
          if ("layout/activity_mall_0".equals(tag)) {
            return new ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMALL: {
          if ("layout/activity_search_mall_0".equals(tag)) {
            return new ActivitySearchMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOCHILD: {
          if ("layout/fragment_two_child_0".equals(tag)) {
            return new FragmentTwoChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_child is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMLAYOUT: {
          if ("layout/tab_item_layout_0".equals(tag)) {
            return new TabItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMMALLBLOCK: {
          if ("layout/viewitem_mallblock_0".equals(tag)) {
            return new ViewitemMallblockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_mallblock is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSEARCHMALL: {
          if ("layout/viewitem_searchmall_0".equals(tag)) {
            return new ViewitemSearchmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_searchmall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts with several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id this only checks that the first view has a tag. No multi-root binding is
    // built for any of the six layouts, so a tagged view still ends in return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "unknown" value returned for unrecognised tags.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The null check avoids unboxing null, which
    // would throw. For example, "layout/tab_item_layout_0" gives R.layout.tab_item_layout and
    // "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 179, so callers can receive null here.
    // Id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 32 equals the number of mappers added below. A new list with new
    // mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.projectb.integralactivity.DataBinderMapperImpl());
    result.add(new com.dn.projectb.integraltjactivity.DataBinderMapperImpl());
    result.add(new com.dn.projectb.xwsdk.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.synevia.main.DataBinderMapperImpl());
    result.add(new com.obvadex.adbase.DataBinderMapperImpl());
    result.add(new com.obvadex.adhelperpool.DataBinderMapperImpl());
    result.add(new com.obvadex.app.library.magictablayout.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.crashhandler.DataBinderMapperImpl());
    result.add(new com.obvadex.dialog.DataBinderMapperImpl());
    result.add(new com.obvadex.guessword.DataBinderMapperImpl());
    result.add(new com.obvadex.integral.DataBinderMapperImpl());
    result.add(new com.obvadex.list.loop.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.lucklottery.DataBinderMapperImpl());
    result.add(new com.obvadex.mine.DataBinderMapperImpl());
    result.add(new com.obvadex.module.integral.list.DataBinderMapperImpl());
    result.add(new com.obvadex.module.likeswitch.DataBinderMapperImpl());
    result.add(new com.obvadex.module.ui.DataBinderMapperImpl());
    result.add(new com.obvadex.notify.DataBinderMapperImpl());
    result.add(new com.obvadex.video.DataBinderMapperImpl());
    result.add(new com.obvadex.web.DataBinderMapperImpl());
    result.add(new com.priteren.daemon.core.DataBinderMapperImpl());
    result.add(new com.shehuan.niv.DataBinderMapperImpl());
    result.add(new com.zalsabex.mall.DataBinderMapperImpl());
    result.add(new com.zalsabex.welfare.DataBinderMapperImpl());
    result.add(new com.social.library_jpush.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding id to property name table; the keys run without gaps from 0 to 179.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 180 matches the number of entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(180);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "actionList");
      sKeys.put(3, "active");
      sKeys.put(4, "activeAppUseAvailable");
      sKeys.put(5, "activeAppUseTimeNum");
      sKeys.put(6, "activeExchangeNum");
      sKeys.put(7, "activeReward");
      sKeys.put(8, "activeShareAvailable");
      sKeys.put(9, "activeShareNum");
      sKeys.put(10, "activeSignInAvailable");
      sKeys.put(11, "activeSignInNum");
      sKeys.put(12, "activeVideoAvailable");
      sKeys.put(13, "activeVideoNum");
      sKeys.put(14, "activityUrl");
      sKeys.put(15, "add_score");
      sKeys.put(16, "apk_url");
      sKeys.put(17, "appUseTime");
      sKeys.put(18, "appUseTimeLimit");
      sKeys.put(19, "auto");
      sKeys.put(20, "available");
      sKeys.put(21, "award");
      sKeys.put(22, "award_num");
      sKeys.put(23, "award_score");
      sKeys.put(24, "bonusBean");
      sKeys.put(25, "bonusSkinBean");
      sKeys.put(26, "bool");
      sKeys.put(27, "button");
      sKeys.put(28, "button_action");
      sKeys.put(29, "button_icon");
      sKeys.put(30, "cacheBean");
      sKeys.put(31, "cacheValue");
      sKeys.put(32, "cdKeyList");
      sKeys.put(33, "cdKeys");
      sKeys.put(34, "cdkPageBean");
      sKeys.put(35, "cdkeyurl");
      sKeys.put(36, "channel");
      sKeys.put(37, "clickProxy");
      sKeys.put(38, "clockInPlayVideoLimit");
      sKeys.put(39, "content");
      sKeys.put(40, "countdown");
      sKeys.put(41, "countdownTime");
      sKeys.put(42, "cover");
      sKeys.put(43, "ctime");
      sKeys.put(44, "currentDiamond");
      sKeys.put(45, "currentSessionInfo");
      sKeys.put(46, "current_score");
      sKeys.put(47, "customerServiceQQ");
      sKeys.put(48, "daily");
      sKeys.put(49, "data");
      sKeys.put(50, "dataBean");
      sKeys.put(51, "databean");
      sKeys.put(52, "day");
      sKeys.put(53, "days");
      sKeys.put(54, "deleteTime");
      sKeys.put(55, "desc");
      sKeys.put(56, "diamond");
      sKeys.put(57, "done_num");
      sKeys.put(58, "downProgress");
      sKeys.put(59, "duration");
      sKeys.put(60, "endTime");
      sKeys.put(61, "event_name");
      sKeys.put(62, "favorite");
      sKeys.put(63, "force_upgrade");
      sKeys.put(64, "game");
      sKeys.put(65, "grade");
      sKeys.put(66, "group_name");
      sKeys.put(67, "guessBean");
      sKeys.put(68, "guessWord");
      sKeys.put(69, "hasAppUserTimeAction");
      sKeys.put(70, "headImg");
      sKeys.put(71, "icon");
      sKeys.put(72, "id");
      sKeys.put(73, "imgUrl");
      sKeys.put(74, "index");
      sKeys.put(75, "info");
      sKeys.put(76, "infoBean");
      sKeys.put(77, "integralTaskBean");
      sKeys.put(78, "interval");
      sKeys.put(79, "inviteCode");
      sKeys.put(80, "inviteNum");
      sKeys.put(81, "invitePercentage");
      sKeys.put(82, "invitePlayVideoNum");
      sKeys.put(83, "inviteRewardMax");
      sKeys.put(84, "inviteRewardMin");
      sKeys.put(85, "isFirstExchange");
      sKeys.put(86, "isPanicBuy");
      sKeys.put(87, "isSeeVideo");
      sKeys.put(88, "isSelect");
      sKeys.put(89, "isShare");
      sKeys.put(90, "isVisiable");
      sKeys.put(91, "is_doubled");
      sKeys.put(92, "is_sign");
      sKeys.put(93, "key");
      sKeys.put(94, "listener");
      sKeys.put(95, "location");
      sKeys.put(96, "logo");
      sKeys.put(97, "luckOowViewModel");
      sKeys.put(98, "luckViewModel");
      sKeys.put(99, "max_ver");
      sKeys.put(100, "minDiamond");
      sKeys.put(101, "min_ver");
      sKeys.put(102, "mobile");
      sKeys.put(103, "money");
      sKeys.put(104, "multiple");
      sKeys.put(105, "name");
      sKeys.put(106, "newUser");
      sKeys.put(107, "openId");
      sKeys.put(108, "packageName");
      sKeys.put(109, "package_name");
      sKeys.put(110, "panicBuyBean");
      sKeys.put(111, "playVideoReward");
      sKeys.put(112, "position");
      sKeys.put(113, "progress");
      sKeys.put(114, "query");
      sKeys.put(115, "reason");
      sKeys.put(116, "recordBean");
      sKeys.put(117, "remind");
      sKeys.put(118, "reward");
      sKeys.put(119, "rewardNum");
      sKeys.put(120, "schedulePercentage");
      sKeys.put(121, "score");
      sKeys.put(122, "scoreExActiveLimit");
      sKeys.put(123, "session");
      sKeys.put(124, "sessionId");
      sKeys.put(125, "sessionList");
      sKeys.put(126, "signBean");
      sKeys.put(127, "signBodyBean");
      sKeys.put(128, "sign_body");
      sKeys.put(129, "sign_title");
      sKeys.put(130, "signbag");
      sKeys.put(131, "skin");
      sKeys.put(132, "skinActive");
      sKeys.put(133, "skinAttributes");
      sKeys.put(134, "skinExchangeVolume");
      sKeys.put(135, "skinId");
      sKeys.put(136, "skinImg");
      sKeys.put(137, "skinList");
      sKeys.put(138, "skinListBean");
      sKeys.put(139, "skinReward");
      sKeys.put(140, "skinSmallImg");
      sKeys.put(141, "source");
      sKeys.put(142, "startTime");
      sKeys.put(143, "status");
      sKeys.put(144, "surplus");
      sKeys.put(145, "switchs");
      sKeys.put(146, "tag");
      sKeys.put(147, "tagIndex");
      sKeys.put(148, "tasks");
      sKeys.put(149, "tasksBean");
      sKeys.put(150, "tasksListBean");
      sKeys.put(151, "time");
      sKeys.put(152, "title");
      sKeys.put(153, "today_score");
      sKeys.put(154, "totalDiamond");
      sKeys.put(155, "total_num");
      sKeys.put(156, "total_score");
      sKeys.put(157, "ts");
      sKeys.put(158, "type");
      sKeys.put(159, "uid");
      sKeys.put(160, "updataBean");
      sKeys.put(161, "upgrade_info");
      sKeys.put(162, "url");
      sKeys.put(163, "user");
      sKeys.put(164, "userActive");
      sKeys.put(165, "userDiamondInfo");
      sKeys.put(166, "userInfoBean");
      sKeys.put(167, "userName");
      sKeys.put(168, "userQuotaBean");
      sKeys.put(169, "userScore");
      sKeys.put(170, "utime");
      sKeys.put(171, "version_code");
      sKeys.put(172, "videoTask");
      sKeys.put(173, "viewModel");
      sKeys.put(174, "vm");
      sKeys.put(175, "wantage");
      sKeys.put(176, "weight");
      sKeys.put(177, "weights");
      sKeys.put(178, "welfarBean");
      sKeys.put(179, "welfareBean");
    }
  }

  /**
   * Tag to R.layout id table. Chained with INTERNAL_LAYOUT_ID_LOOKUP, it takes a tag to a resource
   * id and then to the local constant 1 to 6.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // These tag strings must match the literals compared in getDataBinder exactly; changing only
      // one side makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_search_mall_0", R.layout.activity_search_mall);
      sKeys.put("layout/fragment_two_child_0", R.layout.fragment_two_child);
      sKeys.put("layout/tab_item_layout_0", R.layout.tab_item_layout);
      sKeys.put("layout/viewitem_mallblock_0", R.layout.viewitem_mallblock);
      sKeys.put("layout/viewitem_searchmall_0", R.layout.viewitem_searchmall);
    }
  }
}
