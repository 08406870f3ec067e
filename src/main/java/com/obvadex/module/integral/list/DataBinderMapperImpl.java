/*
 * Maps Android layout resource ids to this module's twelve generated data-binding classes, and
 * maps view tags and binding property ids back to names. A binding lookup turns a layout id into a
 * private index from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one string allowed for that layout and builds the matching binding. getLayoutId goes
 * the other way, from a tag to a layout id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a property id into its name through InnerBrLookup. collectDependencies returns the mappers
 * of three other modules so their layouts can be looked up too. All tables are static and filled
 * once when their class loads.
 */
package com.obvadex.module.integral.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module.integral.list.databinding.IntegralFragmentLayout2BindingImpl;
import com.obvadex.module.integral.list.databinding.IntegralFragmentLayoutBindingImpl;
import com.obvadex.module.integral.list.databinding.IntegralListYindaoDialogBindingImpl;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListAdItemBindingImpl;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListToActive2ViewBindingImpl;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListToActiveTitleView2BindingImpl;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListToActiveTitleViewBindingImpl;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListToActiveViewBindingImpl;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListVideoView2BindingImpl;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListVideoViewBindingImpl;
import com.obvadex.module.integral.list.databinding.ViewitemIntegralListXianwanViewBindingImpl;
import com.obvadex.module.integral.list.databinding.WelGetActiveDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices for the switch in getDataBinder, numbered 1 to 12 with no gaps. Zero is never
   * used, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * one of this module's layouts".
   */
  private static final int LAYOUT_INTEGRALFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_INTEGRALFRAGMENTLAYOUT2 = 2;

  private static final int LAYOUT_INTEGRALLISTYINDAODIALOG = 3;

  private static final int LAYOUT_VIEWITEMINTEGRALLISTADITEM = 4;

  private static final int LAYOUT_VIEWITEMINTEGRALLISTTOACTIVE2VIEW = 5;

  private static final int LAYOUT_VIEWITEMINTEGRALLISTTOACTIVETITLEVIEW = 6;

  private static final int LAYOUT_VIEWITEMINTEGRALLISTTOACTIVETITLEVIEW2 = 7;

  private static final int LAYOUT_VIEWITEMINTEGRALLISTTOACTIVEVIEW = 8;

  private static final int LAYOUT_VIEWITEMINTEGRALLISTVIDEOVIEW = 9;

  private static final int LAYOUT_VIEWITEMINTEGRALLISTVIDEOVIEW2 = 10;

  private static final int LAYOUT_VIEWITEMINTEGRALLISTXIANWANVIEW = 11;

  private static final int LAYOUT_WELGETACTIVEDIALOG = 12;

  /**
   * Resource id to private index, holding exactly the twelve entries put below; being static, it
   * is shared by every instance and filled before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // One put per layout; each index must match a case label in getDataBinder, and each layout
    // also needs its tag in InnerLayoutIdLookup, or lookups for it fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_fragment_layout, LAYOUT_INTEGRALFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_fragment_layout2, LAYOUT_INTEGRALFRAGMENTLAYOUT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_list_yindao_dialog, LAYOUT_INTEGRALLISTYINDAODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_integral_list_ad_item, LAYOUT_VIEWITEMINTEGRALLISTADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_integral_list_to_active2_view, LAYOUT_VIEWITEMINTEGRALLISTTOACTIVE2VIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_integral_list_to_active_title_view, LAYOUT_VIEWITEMINTEGRALLISTTOACTIVETITLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_integral_list_to_active_title_view2, LAYOUT_VIEWITEMINTEGRALLISTTOACTIVETITLEVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_integral_list_to_active_view, LAYOUT_VIEWITEMINTEGRALLISTTOACTIVEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_integral_list_video_view, LAYOUT_VIEWITEMINTEGRALLISTVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_integral_list_video_view2, LAYOUT_VIEWITEMINTEGRALLISTVIDEOVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_integral_list_xianwan_view, LAYOUT_VIEWITEMINTEGRALLISTXIANWANVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wel_get_active_dialog, LAYOUT_WELGETACTIVEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.wel_get_active_dialog gives 12, while any layout id from another module is
    // absent, gives 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so a known layout whose root
      // view has no tag stops with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as "layout/<name>_0". On a
      // match it builds the binding for that view with the given component; otherwise it throws
      // IllegalArgumentException showing the tag it received. Example: index 1 with tag
      // "layout/integral_fragment_layout_0" yields an IntegralFragmentLayoutBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_INTEGRALFRAGMENTLAYOUT: {
          if("layout/integral_fragment_layout_0".equals(tag)) {
            return new IntegralFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALFRAGMENTLAYOUT2: {
          if("layout/integral_fragment_layout2_0".equals(tag)) {
            return new IntegralFragmentLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_fragment_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALLISTYINDAODIALOG: {
          if("layout/integral_list_yindao_dialog_0".equals(tag)) {
            return new IntegralListYindaoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_list_yindao_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALLISTADITEM: {
          if("layout/viewitem_integral_list_ad_item_0".equals(tag)) {
            return new ViewitemIntegralListAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_integral_list_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALLISTTOACTIVE2VIEW: {
          if("layout/viewitem_integral_list_to_active2_view_0".equals(tag)) {
            return new ViewitemIntegralListToActive2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_integral_list_to_active2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALLISTTOACTIVETITLEVIEW: {
          if("layout/viewitem_integral_list_to_active_title_view_0".equals(tag)) {
            return new ViewitemIntegralListToActiveTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_integral_list_to_active_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALLISTTOACTIVETITLEVIEW2: {
          if("layout/viewitem_integral_list_to_active_title_view2_0".equals(tag)) {
            return new ViewitemIntegralListToActiveTitleView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_integral_list_to_active_title_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALLISTTOACTIVEVIEW: {
          if("layout/viewitem_integral_list_to_active_view_0".equals(tag)) {
            return new ViewitemIntegralListToActiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_integral_list_to_active_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALLISTVIDEOVIEW: {
          if("layout/viewitem_integral_list_video_view_0".equals(tag)) {
            return new ViewitemIntegralListVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_integral_list_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALLISTVIDEOVIEW2: {
          if("layout/viewitem_integral_list_video_view2_0".equals(tag)) {
            return new ViewitemIntegralListVideoView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_integral_list_video_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINTEGRALLISTXIANWANVIEW: {
          if("layout/viewitem_integral_list_xianwan_view_0".equals(tag)) {
            return new ViewitemIntegralListXianwanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_integral_list_xianwan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WELGETACTIVEDIALOG: {
          if("layout/wel_get_active_dialog_0".equals(tag)) {
            return new WelGetActiveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wel_get_active_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views, reading the tag of the first. No case is
   * listed for any of the twelve layouts, so it never returns a binding; its only other outcome is
   * the RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a root-view tag into this module's layout
   * resource id. A null or unknown tag gives 0. Example: "layout/wel_get_active_dialog_0" gives
   * R.layout.wel_get_active_dialog.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives a boxed Integer or null; null is turned into 0 here, because unboxing it
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup; ids outside 0 to 69 give
   * null, as SparseArray.get does for a missing key. Example: 69 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lets layouts and property ids that this mapper answers with null or 0 be looked up in the
   * three listed modules' mappers; each call creates fresh instances of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the three dependency mappers added below; the other modules it was built with
    // have no data-binding layouts of their own here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property id to name table of 70 entries, ids 0 to 69 with no gaps, assigned in ASCII order of
   * the names. Underscore sorts after capital letters, so "isVisiable" is 38 and "is_doubled" is
   * 39; id 0 is "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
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
      sKeys.put(12, "apk_url");
      sKeys.put(13, "appUseTime");
      sKeys.put(14, "award_score");
      sKeys.put(15, "cdkeyurl");
      sKeys.put(16, "channel");
      sKeys.put(17, "clickProxy");
      sKeys.put(18, "clockInPlayVideoLimit");
      sKeys.put(19, "content");
      sKeys.put(20, "current_score");
      sKeys.put(21, "customerServiceQQ");
      sKeys.put(22, "databean");
      sKeys.put(23, "day");
      sKeys.put(24, "days");
      sKeys.put(25, "downProgress");
      sKeys.put(26, "force_upgrade");
      sKeys.put(27, "headImg");
      sKeys.put(28, "icon");
      sKeys.put(29, "id");
      sKeys.put(30, "info");
      sKeys.put(31, "inviteCode");
      sKeys.put(32, "inviteNum");
      sKeys.put(33, "invitePercentage");
      sKeys.put(34, "invitePlayVideoNum");
      sKeys.put(35, "inviteRewardMax");
      sKeys.put(36, "inviteRewardMin");
      sKeys.put(37, "isSeeVideo");
      sKeys.put(38, "isVisiable");
      sKeys.put(39, "is_doubled");
      sKeys.put(40, "is_sign");
      sKeys.put(41, "key");
      sKeys.put(42, "logo");
      sKeys.put(43, "mobile");
      sKeys.put(44, "multiple");
      sKeys.put(45, "name");
      sKeys.put(46, "openId");
      sKeys.put(47, "package_name");
      sKeys.put(48, "progress");
      sKeys.put(49, "remind");
      sKeys.put(50, "reward");
      sKeys.put(51, "score");
      sKeys.put(52, "scoreExActiveLimit");
      sKeys.put(53, "signBean");
      sKeys.put(54, "signBodyBean");
      sKeys.put(55, "sign_body");
      sKeys.put(56, "sign_title");
      sKeys.put(57, "signbag");
      sKeys.put(58, "status");
      sKeys.put(59, "tagIndex");
      sKeys.put(60, "time");
      sKeys.put(61, "title");
      sKeys.put(62, "type");
      sKeys.put(63, "updataBean");
      sKeys.put(64, "upgrade_info");
      sKeys.put(65, "url");
      sKeys.put(66, "userName");
      sKeys.put(67, "version_code");
      sKeys.put(68, "videoTask");
      sKeys.put(69, "vm");
    }
  }

  /**
   * Tag to layout resource id, the inverse of the tag strings checked in getDataBinder. Its twelve
   * keys must stay identical to those strings, or getLayoutId and getDataBinder disagree about a
   * layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/integral_fragment_layout_0", com.obvadex.module.integral.list.R.layout.integral_fragment_layout);
      sKeys.put("layout/integral_fragment_layout2_0", com.obvadex.module.integral.list.R.layout.integral_fragment_layout2);
      sKeys.put("layout/integral_list_yindao_dialog_0", com.obvadex.module.integral.list.R.layout.integral_list_yindao_dialog);
      sKeys.put("layout/viewitem_integral_list_ad_item_0", com.obvadex.module.integral.list.R.layout.viewitem_integral_list_ad_item);
      sKeys.put("layout/viewitem_integral_list_to_active2_view_0", com.obvadex.module.integral.list.R.layout.viewitem_integral_list_to_active2_view);
      sKeys.put("layout/viewitem_integral_list_to_active_title_view_0", com.obvadex.module.integral.list.R.layout.viewitem_integral_list_to_active_title_view);
      sKeys.put("layout/viewitem_integral_list_to_active_title_view2_0", com.obvadex.module.integral.list.R.layout.viewitem_integral_list_to_active_title_view2);
      sKeys.put("layout/viewitem_integral_list_to_active_view_0", com.obvadex.module.integral.list.R.layout.viewitem_integral_list_to_active_view);
      sKeys.put("layout/viewitem_integral_list_video_view_0", com.obvadex.module.integral.list.R.layout.viewitem_integral_list_video_view);
      sKeys.put("layout/viewitem_integral_list_video_view2_0", com.obvadex.module.integral.list.R.layout.viewitem_integral_list_video_view2);
      sKeys.put("layout/viewitem_integral_list_xianwan_view_0", com.obvadex.module.integral.list.R.layout.viewitem_integral_list_xianwan_view);
      sKeys.put("layout/wel_get_active_dialog_0", com.obvadex.module.integral.list.R.layout.wel_get_active_dialog);
    }
  }
}
