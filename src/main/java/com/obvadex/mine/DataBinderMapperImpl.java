/*
 * Maps this module's layout resource ids and root view tags to their binding classes, and gives
 * the data binding framework the mappers of the other modules this one depends on. A layout id
 * first becomes a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a
 * switch case, which checks the view's tag before it builds the binding. InnerLayoutIdLookup goes
 * the other way, from a tag string to a layout id, and InnerBrLookup turns numeric binding
 * variable ids into their names. All three tables are filled in static initializers when their
 * class loads.
 */
package com.obvadex.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.mine.databinding.MineActivityBackDoorBindingImpl;
import com.obvadex.mine.databinding.MineActivitySettingBindingImpl;
import com.obvadex.mine.databinding.MineDaleteUserDialogBindingImpl;
import com.obvadex.mine.databinding.MineFragmentBindingImpl;
import com.obvadex.mine.databinding.MineInvitationCodeBindingImpl;
import com.obvadex.mine.databinding.MineTaskChildLayoutBindingImpl;
import com.obvadex.mine.databinding.MineTaskGrideItemLayoutBindingImpl;
import com.obvadex.mine.databinding.MineTasksListItemLayoutBindingImpl;
import com.obvadex.mine.databinding.MineUserCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module" in the > 0 checks below.
   */
  private static final int LAYOUT_MINEACTIVITYBACKDOOR = 1;

  private static final int LAYOUT_MINEACTIVITYSETTING = 2;

  private static final int LAYOUT_MINEDALETEUSERDIALOG = 3;

  private static final int LAYOUT_MINEFRAGMENT = 4;

  private static final int LAYOUT_MINEINVITATIONCODE = 5;

  private static final int LAYOUT_MINETASKCHILDLAYOUT = 6;

  private static final int LAYOUT_MINETASKGRIDEITEMLAYOUT = 7;

  private static final int LAYOUT_MINETASKSLISTITEMLAYOUT = 8;

  private static final int LAYOUT_MINEUSERCENTER = 9;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants, sized for its nine entries; for
   * example R.layout.mine_fragment maps to 4.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_back_door, LAYOUT_MINEACTIVITYBACKDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dalete_user_dialog, LAYOUT_MINEDALETEUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_invitation_code, LAYOUT_MINEINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_task_child_layout, LAYOUT_MINETASKCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_task_gride_item_layout, LAYOUT_MINETASKGRIDEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_tasks_list_item_layout, LAYOUT_MINETASKSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_center, LAYOUT_MINEUSERCENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table gives 0 here, skips the whole block and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout of this module needs a tagged root view, so an untagged view fails before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path with the suffix _0, and throws
      // IllegalArgumentException on any other tag, so a view inflated from a layout other than the
      // one layoutId names fails loudly. Trace: layoutId R.layout.mine_user_center gives 9; the
      // tag "layout/mine_user_center_0" builds MineUserCenterBindingImpl, while the tag
      // "layout/mine_fragment_0" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYBACKDOOR: {
          // Calling equals on the literal lets a tag of any type be compared, and a tag that is
          // not a String never matches, so it reaches the throw.
          if ("layout/mine_activity_back_door_0".equals(tag)) {
            return new MineActivityBackDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_back_door is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDALETEUSERDIALOG: {
          if ("layout/mine_dalete_user_dialog_0".equals(tag)) {
            return new MineDaleteUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dalete_user_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEINVITATIONCODE: {
          if ("layout/mine_invitation_code_0".equals(tag)) {
            return new MineInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETASKCHILDLAYOUT: {
          if ("layout/mine_task_child_layout_0".equals(tag)) {
            return new MineTaskChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_task_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETASKGRIDEITEMLAYOUT: {
          if ("layout/mine_task_gride_item_layout_0".equals(tag)) {
            return new MineTaskGrideItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_task_gride_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETASKSLISTITEMLAYOUT: {
          if ("layout/mine_tasks_list_item_layout_0".equals(tag)) {
            return new MineTasksListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_tasks_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEUSERCENTER: {
          if ("layout/mine_user_center_0".equals(tag)) {
            return new MineUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_user_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the nine layouts, because every case either returns
    // or throws.
    return null;
  }

  /**
   * Overload for layouts with several root views. It returns null on a null or empty array, and
   * for a known layout it only checks that the first view has a tag before it still returns null,
   * so none of this module's layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, only to decide whether the tag check
    // applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the other roots are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as "layout/mine_invitation_code_0"
   * into R.layout.mine_invitation_code. A null or unknown tag gives 0, the same "not found" value
   * that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown tag, so the Integer is unboxed only after the null
    // check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, so 63 gives "name"; an id outside 0 to
   * 98 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns ten mappers from other modules and libraries, and the list capacity of 10 matches that
   * count. Each call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.adbase.DataBinderMapperImpl());
    result.add(new com.obvadex.adhelperpool.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.dialog.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.social.library_jpush.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids run from 0 to 98 with no gaps, 99 entries, which matches the initial capacity; id 0 is
   * "_all", the value MineFragment.getBindingVariable returns.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "active");
      sKeys.put(3, "activeAppUseAvailable");
      sKeys.put(4, "activeAppUseTimeNum");
      sKeys.put(5, "activeExchangeNum");
      sKeys.put(6, "activeReward");
      sKeys.put(7, "activeShareAvailable");
      sKeys.put(8, "activeShareNum");
      sKeys.put(9, "activeSignInAvailable");
      sKeys.put(10, "activeSignInNum");
      sKeys.put(11, "activeVideoAvailable");
      sKeys.put(12, "activeVideoNum");
      sKeys.put(13, "add_score");
      sKeys.put(14, "apk_url");
      sKeys.put(15, "appUseTime");
      sKeys.put(16, "auto");
      sKeys.put(17, "award");
      sKeys.put(18, "award_num");
      sKeys.put(19, "award_score");
      sKeys.put(20, "button");
      sKeys.put(21, "button_action");
      sKeys.put(22, "button_icon");
      sKeys.put(23, "cacheBean");
      sKeys.put(24, "cacheValue");
      sKeys.put(25, "cdkeyurl");
      sKeys.put(26, "channel");
      sKeys.put(27, "clickProxy");
      sKeys.put(28, "clockInPlayVideoLimit");
      sKeys.put(29, "content");
      sKeys.put(30, "current_score");
      sKeys.put(31, "customerServiceQQ");
      sKeys.put(32, "daily");
      sKeys.put(33, "day");
      sKeys.put(34, "days");
      sKeys.put(35, "desc");
      sKeys.put(36, "done_num");
      sKeys.put(37, "event_name");
      sKeys.put(38, "force_upgrade");
      sKeys.put(39, "group_name");
      sKeys.put(40, "headImg");
      sKeys.put(41, "icon");
      sKeys.put(42, "id");
      sKeys.put(43, "info");
      sKeys.put(44, "interval");
      sKeys.put(45, "inviteCode");
      sKeys.put(46, "inviteNum");
      sKeys.put(47, "invitePercentage");
      sKeys.put(48, "invitePlayVideoNum");
      sKeys.put(49, "inviteRewardMax");
      sKeys.put(50, "inviteRewardMin");
      sKeys.put(51, "isSeeVideo");
      sKeys.put(52, "is_doubled");
      sKeys.put(53, "is_sign");
      sKeys.put(54, "key");
      sKeys.put(55, "listener");
      sKeys.put(56, "location");
      sKeys.put(57, "logo");
      sKeys.put(58, "max_ver");
      sKeys.put(59, "min_ver");
      sKeys.put(60, "mobile");
      sKeys.put(61, "money");
      sKeys.put(62, "multiple");
      sKeys.put(63, "name");
      sKeys.put(64, "openId");
      sKeys.put(65, "package_name");
      sKeys.put(66, "progress");
      sKeys.put(67, "query");
      sKeys.put(68, "remind");
      sKeys.put(69, "reward");
      sKeys.put(70, "score");
      sKeys.put(71, "scoreExActiveLimit");
      sKeys.put(72, "signBean");
      sKeys.put(73, "signBodyBean");
      sKeys.put(74, "sign_body");
      sKeys.put(75, "sign_title");
      sKeys.put(76, "signbag");
      sKeys.put(77, "status");
      sKeys.put(78, "surplus");
      sKeys.put(79, "switchs");
      sKeys.put(80, "tag");
      sKeys.put(81, "tasks");
      sKeys.put(82, "tasksBean");
      sKeys.put(83, "tasksListBean");
      sKeys.put(84, "title");
      sKeys.put(85, "today_score");
      sKeys.put(86, "total_num");
      sKeys.put(87, "total_score");
      sKeys.put(88, "ts");
      sKeys.put(89, "type");
      sKeys.put(90, "uid");
      sKeys.put(91, "updataBean");
      sKeys.put(92, "upgrade_info");
      sKeys.put(93, "url");
      sKeys.put(94, "user");
      sKeys.put(95, "userInfoBean");
      sKeys.put(96, "userName");
      sKeys.put(97, "version_code");
      sKeys.put(98, "weight");
    }
  }

  /**
   * Holds nine entries, one for each case in getDataBinder. A layout added to
   * INTERNAL_LAYOUT_ID_LOOKUP also needs its tag here and a case there, or getLayoutId and
   * getDataBinder will disagree about it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/mine_activity_back_door_0", R.layout.mine_activity_back_door);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_dalete_user_dialog_0", R.layout.mine_dalete_user_dialog);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_invitation_code_0", R.layout.mine_invitation_code);
      sKeys.put("layout/mine_task_child_layout_0", R.layout.mine_task_child_layout);
      sKeys.put("layout/mine_task_gride_item_layout_0", R.layout.mine_task_gride_item_layout);
      sKeys.put("layout/mine_tasks_list_item_layout_0", R.layout.mine_tasks_list_item_layout);
      sKeys.put("layout/mine_user_center_0", R.layout.mine_user_center);
    }
  }
}
