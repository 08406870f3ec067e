/*
 * Maps this module's mall layouts to their binding classes for the data binding runtime, in both
 * directions. getDataBinder turns an R.layout id into a local constant from 1 to 22 through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and builds the matching binding only when the root
 * view's tag equals that layout's "layout/<name>_0" string. getLayoutId goes the other way, from a
 * tag string to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * numeric binding property id into its name through InnerBrLookup. collectDependencies returns the
 * mappers of the other modules this one depends on. Every table is static, filled once by a static
 * initializer when the class loads, and only read after that.
 */
package com.zalsabex.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.mall.databinding.MallActivityCDKExchangeRecordBindingImpl;
import com.zalsabex.mall.databinding.MallActivityCDKeyTutorialsBindingImpl;
import com.zalsabex.mall.databinding.MallActivitySearchBindingImpl;
import com.zalsabex.mall.databinding.MallAdItemRlLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallBannerItemLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallCdkExchangeChildBindingImpl;
import com.zalsabex.mall.databinding.MallCdkExchangeRecordItemLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallCdkExchangeSuccessDialogBindingImpl;
import com.zalsabex.mall.databinding.MallCdkFragmentChildOneBindingImpl;
import com.zalsabex.mall.databinding.MallCdkFragmentLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallContentFragmentLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallContentGridFragmentLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallContentGridItemLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallContentItemHeadLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallContentItemLayout2BindingImpl;
import com.zalsabex.mall.databinding.MallContentItemLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallExchangeSuccessDialogBindingImpl;
import com.zalsabex.mall.databinding.MallFragmentLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallGoldShowDialogBindingImpl;
import com.zalsabex.mall.databinding.MallSearchItemLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallTablayoutCustomItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances declare no fields of their own; every method reads only the static tables, so any two
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * stands for a layout outside this module and the check localizedLayoutId > 0 in both
   * getDataBinder overloads relies on it. To add a layout, a maintainer needs a new constant after
   * 22, a put in the static block below, a case in the switch and a matching entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MALLACTIVITYCDKEXCHANGERECORD = 1;

  private static final int LAYOUT_MALLACTIVITYCDKEYTUTORIALS = 2;

  private static final int LAYOUT_MALLACTIVITYSEARCH = 3;

  private static final int LAYOUT_MALLADITEMRLLAYOUT = 4;

  private static final int LAYOUT_MALLBANNERITEMLAYOUT = 5;

  private static final int LAYOUT_MALLCDKADAPTERITEMLAYOUT = 6;

  private static final int LAYOUT_MALLCDKEXCHANGECHILD = 7;

  private static final int LAYOUT_MALLCDKEXCHANGERECORDITEMLAYOUT = 8;

  private static final int LAYOUT_MALLCDKEXCHANGESUCCESSDIALOG = 9;

  private static final int LAYOUT_MALLCDKFRAGMENTCHILDONE = 10;

  private static final int LAYOUT_MALLCDKFRAGMENTLAYOUT = 11;

  private static final int LAYOUT_MALLCONTENTFRAGMENTLAYOUT = 12;

  private static final int LAYOUT_MALLCONTENTGRIDFRAGMENTLAYOUT = 13;

  private static final int LAYOUT_MALLCONTENTGRIDITEMLAYOUT = 14;

  private static final int LAYOUT_MALLCONTENTITEMHEADLAYOUT = 15;

  private static final int LAYOUT_MALLCONTENTITEMLAYOUT = 16;

  private static final int LAYOUT_MALLCONTENTITEMLAYOUT2 = 17;

  private static final int LAYOUT_MALLEXCHANGESUCCESSDIALOG = 18;

  private static final int LAYOUT_MALLFRAGMENTLAYOUT = 19;

  private static final int LAYOUT_MALLGOLDSHOWDIALOG = 20;

  private static final int LAYOUT_MALLSEARCHITEMLAYOUT = 21;

  private static final int LAYOUT_MALLTABLAYOUTCUSTOMITEM = 22;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the initial capacity
   * of 22 equals the number of puts, so the array does not grow while it is filled. The field is
   * public, static and mutable, and it is shared by every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its local constant. A second put for the same
    // resource id would replace the first value rather than add an entry, so each layout must
    // appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_c_d_k_exchange_record, LAYOUT_MALLACTIVITYCDKEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_c_d_key_tutorials, LAYOUT_MALLACTIVITYCDKEYTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_search, LAYOUT_MALLACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_ad_item_rl_layout, LAYOUT_MALLADITEMRLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_banner_item_layout, LAYOUT_MALLBANNERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_adapter_item_layout, LAYOUT_MALLCDKADAPTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_exchange_child, LAYOUT_MALLCDKEXCHANGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_exchange_record_item_layout, LAYOUT_MALLCDKEXCHANGERECORDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_exchange_success_dialog, LAYOUT_MALLCDKEXCHANGESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_fragment_child_one, LAYOUT_MALLCDKFRAGMENTCHILDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_fragment_layout, LAYOUT_MALLCDKFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_content_fragment_layout, LAYOUT_MALLCONTENTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_content_grid_fragment_layout, LAYOUT_MALLCONTENTGRIDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_content_grid_item_layout, LAYOUT_MALLCONTENTGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_content_item_head_layout, LAYOUT_MALLCONTENTITEMHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_content_item_layout, LAYOUT_MALLCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_content_item_layout2, LAYOUT_MALLCONTENTITEMLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_exchange_success_dialog, LAYOUT_MALLEXCHANGESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_fragment_layout, LAYOUT_MALLFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_gold_show_dialog, LAYOUT_MALLGOLDSHOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_search_item_layout, LAYOUT_MALLSEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_tablayout_custom_item, LAYOUT_MALLTABLAYOUTCUSTOMITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, such as one from a dependency module, get yields
    // 0, the switch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so an untagged view
      // of a foreign layout still gets null back instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can hold, 1 to 22, has a case, and each case either returns a
      // binding or throws, so for a known layout id control never falls through to the final
      // return. Example: layoutId R.layout.mall_activity_search maps to 3, the tag must equal
      // "layout/mall_activity_search_0", and the result is a new MallActivitySearchBindingImpl;
      // any other tag throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_MALLACTIVITYCDKEXCHANGERECORD: {
          // The comparison is tag-first from the string literal, so a tag of any type, String or
          // not, is compared without a cast; a non-String tag simply fails equals and leads to the
          // throw below.
          if ("layout/mall_activity_c_d_k_exchange_record_0".equals(tag)) {
            return new MallActivityCDKExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_activity_c_d_k_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYCDKEYTUTORIALS: {
          if ("layout/mall_activity_c_d_key_tutorials_0".equals(tag)) {
            return new MallActivityCDKeyTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_activity_c_d_key_tutorials is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYSEARCH: {
          if ("layout/mall_activity_search_0".equals(tag)) {
            return new MallActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLADITEMRLLAYOUT: {
          if ("layout/mall_ad_item_rl_layout_0".equals(tag)) {
            return new MallAdItemRlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_ad_item_rl_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLBANNERITEMLAYOUT: {
          if ("layout/mall_banner_item_layout_0".equals(tag)) {
            return new MallBannerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_banner_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCDKADAPTERITEMLAYOUT: {
          if ("layout/mall_cdk_adapter_item_layout_0".equals(tag)) {
            return new MallCdkAdapterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_cdk_adapter_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCDKEXCHANGECHILD: {
          if ("layout/mall_cdk_exchange_child_0".equals(tag)) {
            return new MallCdkExchangeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_cdk_exchange_child is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCDKEXCHANGERECORDITEMLAYOUT: {
          if ("layout/mall_cdk_exchange_record_item_layout_0".equals(tag)) {
            return new MallCdkExchangeRecordItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_cdk_exchange_record_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCDKEXCHANGESUCCESSDIALOG: {
          if ("layout/mall_cdk_exchange_success_dialog_0".equals(tag)) {
            return new MallCdkExchangeSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_cdk_exchange_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCDKFRAGMENTCHILDONE: {
          if ("layout/mall_cdk_fragment_child_one_0".equals(tag)) {
            return new MallCdkFragmentChildOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_cdk_fragment_child_one is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCDKFRAGMENTLAYOUT: {
          if ("layout/mall_cdk_fragment_layout_0".equals(tag)) {
            return new MallCdkFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_cdk_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCONTENTFRAGMENTLAYOUT: {
          if ("layout/mall_content_fragment_layout_0".equals(tag)) {
            return new MallContentFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_content_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCONTENTGRIDFRAGMENTLAYOUT: {
          if ("layout/mall_content_grid_fragment_layout_0".equals(tag)) {
            return new MallContentGridFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_content_grid_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCONTENTGRIDITEMLAYOUT: {
          if ("layout/mall_content_grid_item_layout_0".equals(tag)) {
            return new MallContentGridItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_content_grid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLCONTENTITEMHEADLAYOUT: {
          if ("layout/mall_content_item_head_layout_0".equals(tag)) {
            return new MallContentItemHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_content_item_head_layout is invalid. Received: " + tag);
        }
        // The tag here must be exactly "layout/mall_content_item_layout_0". Because equals
        // compares whole strings, the tag of mall_content_item_layout2 is never mistaken for this
        // one even though it shares the prefix.
        case  LAYOUT_MALLCONTENTITEMLAYOUT: {
          if ("layout/mall_content_item_layout_0".equals(tag)) {
            return new MallContentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_content_item_layout is invalid. Received: " + tag);
        }
        // Paired with the case above: this layout's tag ends in "layout2_0", and its local id 17
        // comes from LAYOUT_MALLCONTENTITEMLAYOUT2, not from 16.
        case  LAYOUT_MALLCONTENTITEMLAYOUT2: {
          if ("layout/mall_content_item_layout2_0".equals(tag)) {
            return new MallContentItemLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_content_item_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLEXCHANGESUCCESSDIALOG: {
          if ("layout/mall_exchange_success_dialog_0".equals(tag)) {
            return new MallExchangeSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_exchange_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLFRAGMENTLAYOUT: {
          if ("layout/mall_fragment_layout_0".equals(tag)) {
            return new MallFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLGOLDSHOWDIALOG: {
          if ("layout/mall_gold_show_dialog_0".equals(tag)) {
            return new MallGoldShowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_gold_show_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLSEARCHITEMLAYOUT: {
          if ("layout/mall_search_item_layout_0".equals(tag)) {
            return new MallSearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_search_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLTABLAYOUTCUSTOMITEM: {
          if ("layout/mall_tablayout_custom_item_0".equals(tag)) {
            return new MallTablayoutCustomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_tablayout_custom_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not one of the 22
    // layouts registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array returns
   * null before any lookup, and only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, a known layout whose first view has no tag throws
    // RuntimeException, while an unknown layout returns null without reading any tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout of this module is bound from several root views.
      // Once the tag check passes, every path ends at the return null below, including for the 22
      // known layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag absent from InnerLayoutIdLookup, so callers cannot
   * tell those two cases apart. Example: "layout/mall_fragment_layout_0" yields
   * R.layout.mall_fragment_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key; the null check below avoids unboxing it, which
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns null for any id outside 0 to 117, since
   * SparseArray.get returns null for a missing key. Example: 115 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a fresh instance of each of the ten dependency mappers;
   * the capacity of 10 matches that count. The order of the adds is the order of the returned
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.adbase.DataBinderMapperImpl());
    result.add(new com.obvadex.adhelperpool.DataBinderMapperImpl());
    result.add(new com.obvadex.app.library.magictablayout.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.dialog.DataBinderMapperImpl());
    result.add(new com.social.library_jpush.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding property ids and their names. The ids run without gaps from 0 to 117 and the
   * names follow ASCII order, which puts "_all" first and sorts capitals and underscores before
   * lowercase letters, for example "isShare" before "is_doubled" and "packageName" before
   * "package_name".
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 118 covers ids 0 through 117, so all the puts below fit without the array
     * growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(118);

    static {
      // Id 0 is named "_all", the first entry in ASCII order, ahead of every lowercase name that
      // follows.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeAppUseAvailable");
      sKeys.put(3, "activeAppUseTimeNum");
      sKeys.put(4, "activeExchangeNum");
      sKeys.put(5, "activeReward");
      sKeys.put(6, "activeShareAvailable");
      sKeys.put(7, "activeShareNum");
      sKeys.put(8, "activeSignInAvailable");
      sKeys.put(9, "activeSignInNum");
      sKeys.put(10, "activeVideoAvailable");
      sKeys.put(11, "activeVideoNum");
      sKeys.put(12, "activityUrl");
      sKeys.put(13, "apk_url");
      sKeys.put(14, "appUseTime");
      sKeys.put(15, "award_score");
      sKeys.put(16, "cdKeyList");
      sKeys.put(17, "cdKeys");
      sKeys.put(18, "cdkPageBean");
      sKeys.put(19, "cdkeyurl");
      sKeys.put(20, "channel");
      sKeys.put(21, "clickProxy");
      sKeys.put(22, "clockInPlayVideoLimit");
      sKeys.put(23, "content");
      sKeys.put(24, "countdown");
      sKeys.put(25, "countdownTime");
      sKeys.put(26, "ctime");
      sKeys.put(27, "currentDiamond");
      sKeys.put(28, "currentSessionInfo");
      sKeys.put(29, "current_score");
      sKeys.put(30, "customerServiceQQ");
      sKeys.put(31, "data");
      sKeys.put(32, "dataBean");
      sKeys.put(33, "day");
      sKeys.put(34, "days");
      sKeys.put(35, "deleteTime");
      sKeys.put(36, "diamond");
      sKeys.put(37, "duration");
      sKeys.put(38, "endTime");
      sKeys.put(39, "favorite");
      sKeys.put(40, "force_upgrade");
      sKeys.put(41, "game");
      sKeys.put(42, "grade");
      sKeys.put(43, "headImg");
      sKeys.put(44, "icon");
      sKeys.put(45, "id");
      sKeys.put(46, "imgUrl");
      sKeys.put(47, "info");
      sKeys.put(48, "infoBean");
      sKeys.put(49, "inviteCode");
      sKeys.put(50, "inviteNum");
      sKeys.put(51, "invitePercentage");
      sKeys.put(52, "invitePlayVideoNum");
      sKeys.put(53, "inviteRewardMax");
      sKeys.put(54, "inviteRewardMin");
      sKeys.put(55, "isFirstExchange");
      sKeys.put(56, "isPanicBuy");
      sKeys.put(57, "isSeeVideo");
      sKeys.put(58, "isShare");
      sKeys.put(59, "is_doubled");
      sKeys.put(60, "is_sign");
      sKeys.put(61, "key");
      sKeys.put(62, "logo");
      sKeys.put(63, "minDiamond");
      sKeys.put(64, "mobile");
      sKeys.put(65, "multiple");
      sKeys.put(66, "name");
      sKeys.put(67, "newUser");
      sKeys.put(68, "openId");
      sKeys.put(69, "packageName");
      sKeys.put(70, "package_name");
      sKeys.put(71, "panicBuyBean");
      sKeys.put(72, "playVideoReward");
      sKeys.put(73, "position");
      sKeys.put(74, "progress");
      sKeys.put(75, "recordBean");
      sKeys.put(76, "remind");
      sKeys.put(77, "reward");
      sKeys.put(78, "schedulePercentage");
      sKeys.put(79, "score");
      sKeys.put(80, "scoreExActiveLimit");
      sKeys.put(81, "session");
      sKeys.put(82, "sessionId");
      sKeys.put(83, "sessionList");
      sKeys.put(84, "signBean");
      sKeys.put(85, "signBodyBean");
      sKeys.put(86, "sign_body");
      sKeys.put(87, "sign_title");
      sKeys.put(88, "signbag");
      sKeys.put(89, "skin");
      sKeys.put(90, "skinActive");
      sKeys.put(91, "skinAttributes");
      sKeys.put(92, "skinExchangeVolume");
      sKeys.put(93, "skinId");
      sKeys.put(94, "skinImg");
      sKeys.put(95, "skinList");
      sKeys.put(96, "skinListBean");
      sKeys.put(97, "skinReward");
      sKeys.put(98, "skinSmallImg");
      sKeys.put(99, "startTime");
      sKeys.put(100, "status");
      sKeys.put(101, "title");
      sKeys.put(102, "totalDiamond");
      sKeys.put(103, "type");
      sKeys.put(104, "uid");
      sKeys.put(105, "updataBean");
      sKeys.put(106, "upgrade_info");
      sKeys.put(107, "url");
      sKeys.put(108, "userActive");
      sKeys.put(109, "userDiamondInfo");
      sKeys.put(110, "userName");
      sKeys.put(111, "userQuotaBean");
      sKeys.put(112, "userScore");
      sKeys.put(113, "utime");
      sKeys.put(114, "version_code");
      sKeys.put(115, "viewModel");
      sKeys.put(116, "wantage");
      sKeys.put(117, "weights");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: the keys are the same "layout/<name>_0" strings the
   * switch compares against, and the values are R.layout ids. This table and
   * INTERNAL_LAYOUT_ID_LOOKUP must list the same 22 layouts; a layout present here but missing
   * there would make getLayoutId return an id for which getDataBinder returns null.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(22) rounds its table size up to 32, giving a resize threshold of 24 at the default
     * load factor of 0.75, so the 22 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the resource path of the layout with the suffix "_0", the same form the
      // getDataBinder switch expects, and each maps to the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP translates to a local constant.
      sKeys.put("layout/mall_activity_c_d_k_exchange_record_0", R.layout.mall_activity_c_d_k_exchange_record);
      sKeys.put("layout/mall_activity_c_d_key_tutorials_0", R.layout.mall_activity_c_d_key_tutorials);
      sKeys.put("layout/mall_activity_search_0", R.layout.mall_activity_search);
      sKeys.put("layout/mall_ad_item_rl_layout_0", R.layout.mall_ad_item_rl_layout);
      sKeys.put("layout/mall_banner_item_layout_0", R.layout.mall_banner_item_layout);
      sKeys.put("layout/mall_cdk_adapter_item_layout_0", R.layout.mall_cdk_adapter_item_layout);
      sKeys.put("layout/mall_cdk_exchange_child_0", R.layout.mall_cdk_exchange_child);
      sKeys.put("layout/mall_cdk_exchange_record_item_layout_0", R.layout.mall_cdk_exchange_record_item_layout);
      sKeys.put("layout/mall_cdk_exchange_success_dialog_0", R.layout.mall_cdk_exchange_success_dialog);
      sKeys.put("layout/mall_cdk_fragment_child_one_0", R.layout.mall_cdk_fragment_child_one);
      sKeys.put("layout/mall_cdk_fragment_layout_0", R.layout.mall_cdk_fragment_layout);
      sKeys.put("layout/mall_content_fragment_layout_0", R.layout.mall_content_fragment_layout);
      sKeys.put("layout/mall_content_grid_fragment_layout_0", R.layout.mall_content_grid_fragment_layout);
      sKeys.put("layout/mall_content_grid_item_layout_0", R.layout.mall_content_grid_item_layout);
      sKeys.put("layout/mall_content_item_head_layout_0", R.layout.mall_content_item_head_layout);
      sKeys.put("layout/mall_content_item_layout_0", R.layout.mall_content_item_layout);
      sKeys.put("layout/mall_content_item_layout2_0", R.layout.mall_content_item_layout2);
      sKeys.put("layout/mall_exchange_success_dialog_0", R.layout.mall_exchange_success_dialog);
      sKeys.put("layout/mall_fragment_layout_0", R.layout.mall_fragment_layout);
      sKeys.put("layout/mall_gold_show_dialog_0", R.layout.mall_gold_show_dialog);
      sKeys.put("layout/mall_search_item_layout_0", R.layout.mall_search_item_layout);
      sKeys.put("layout/mall_tablayout_custom_item_0", R.layout.mall_tablayout_custom_item);
    }
  }
}
