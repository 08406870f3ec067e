/*
 * Lets the data binding runtime turn a welfare layout into its binding object. getDataBinder
 * converts the layout resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the single tag that layout carries and builds the matching
 * binding class. getLayoutId goes the other way, from such a tag back to the resource id, through
 * InnerLayoutIdLookup. Both tables must list the same six layouts, and each tag string must match
 * in both places.
 */
package com.zalsabex.welfare;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBindingImpl;
import com.zalsabex.welfare.databinding.WelFragmentChildBtnTwoLayoutBindingImpl;
import com.zalsabex.welfare.databinding.WelOpenBabyDialogBindingImpl;
import com.zalsabex.welfare.databinding.WelRuleDialogLayoutBindingImpl;
import com.zalsabex.welfare.databinding.WelSharePopupwindowLayoutBindingImpl;
import com.zalsabex.welfare.databinding.WelfareFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the welfare module's layout resource ids and root-view tags to their binding classes (the
 * welfare page, its two parts and its three dialogs), and lists the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it lacks, so 0 means
   * the layout belongs to another module.
   */
  public static final int LAYOUT_WELFRAGMENTCHILDACTIVELAYOUT = 1;

  public static final int LAYOUT_WELFRAGMENTCHILDBTNTWOLAYOUT = 2;

  public static final int LAYOUT_WELOPENBABYDIALOG = 3;

  public static final int LAYOUT_WELRULEDIALOGLAYOUT = 4;

  public static final int LAYOUT_WELSHAREPOPUPWINDOWLAYOUT = 5;

  public static final int LAYOUT_WELFAREFRAGMENTLAYOUT = 6;

  /**
   * Sized for the six layouts put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wel_fragment_child_active_layout, LAYOUT_WELFRAGMENTCHILDACTIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wel_fragment_child_btn_two_layout, LAYOUT_WELFRAGMENTCHILDBTNTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wel_open_baby_dialog, LAYOUT_WELOPENBABYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wel_rule_dialog_layout, LAYOUT_WELRULEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wel_share_popupwindow_layout, LAYOUT_WELSHAREPOPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_layout, LAYOUT_WELFAREFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout this mapper does not know falls through to the null return, leaving it to other
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be confirmed, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WELFRAGMENTCHILDACTIVELAYOUT: {
          // For example, R.layout.wel_fragment_child_active_layout maps to 1 and is accepted only
          // when the root's tag is exactly this string.
          if ("layout/wel_fragment_child_active_layout_0".equals(tag)) {
            return new WelFragmentChildActiveLayoutBindingImpl(component, view);
          }
          // A mismatched tag throws rather than returning null, and the message names the layout
          // and the tag received.
          throw new IllegalArgumentException("The tag for wel_fragment_child_active_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFRAGMENTCHILDBTNTWOLAYOUT: {
          if ("layout/wel_fragment_child_btn_two_layout_0".equals(tag)) {
            return new WelFragmentChildBtnTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wel_fragment_child_btn_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WELOPENBABYDIALOG: {
          if ("layout/wel_open_baby_dialog_0".equals(tag)) {
            return new WelOpenBabyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wel_open_baby_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WELRULEDIALOGLAYOUT: {
          if ("layout/wel_rule_dialog_layout_0".equals(tag)) {
            return new WelRuleDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wel_rule_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WELSHAREPOPUPWINDOWLAYOUT: {
          if ("layout/wel_share_popupwindow_layout_0".equals(tag)) {
            return new WelSharePopupwindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wel_share_popupwindow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREFRAGMENTLAYOUT: {
          if ("layout/welfare_fragment_layout_0".equals(tag)) {
            return new WelfareFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/wel_rule_dialog_layout_0" yields R.layout.wel_rule_dialog_layout. A
    // missing key gives null, which is returned as 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The variables are named by the app's one BR table (com.priteren.daemon.core.BR).
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The only dependency is the data binding library's base adapters mapper, and the list is
    // built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. Because it is nested, its table
   * is built only when getLayoutId first touches it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/wel_fragment_child_active_layout_0", R.layout.wel_fragment_child_active_layout);
      sKeys.put("layout/wel_fragment_child_btn_two_layout_0", R.layout.wel_fragment_child_btn_two_layout);
      sKeys.put("layout/wel_open_baby_dialog_0", R.layout.wel_open_baby_dialog);
      sKeys.put("layout/wel_rule_dialog_layout_0", R.layout.wel_rule_dialog_layout);
      sKeys.put("layout/wel_share_popupwindow_layout_0", R.layout.wel_share_popupwindow_layout);
      sKeys.put("layout/welfare_fragment_layout_0", R.layout.welfare_fragment_layout);
    }
  }
}
