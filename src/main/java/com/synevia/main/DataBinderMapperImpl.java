/*
 * Resolves this module's layouts to generated binding classes in two steps: a layout resource id
 * becomes a local number, then the root view's tag picks the class. getLayoutId goes the other
 * way, from tag to resource id, and convertBrIdToString gives the name for a BR id. Every table is
 * filled once in a static block and only read afterwards.
 */
package com.synevia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.main.databinding.MainActivityMainBindingImpl;
import com.synevia.main.databinding.MainActivityReceiveAwardsBindingImpl;

import com.priteren.daemon.core.BR;

import java.util.HashMap;

/**
 * Maps the main module's layout resource ids and root-view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, because getDataBinder treats 0 (what SparseIntArray returns for a
   * missing key) as "not one of this module's layouts".
   */
  public static final int LAYOUT_MAINACTIVITYMAIN = 1;

  /**
   * Local id for main_activity_receive_awards; it must differ from LAYOUT_MAINACTIVITYMAIN and
   * stay above 0.
   */
  public static final int LAYOUT_MAINACTIVITYRECEIVEAWARDS = 2;

  /**
   * Layout resource id to local id, filled by the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_receive_awards, LAYOUT_MAINACTIVITYRECEIVEAWARDS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.main_activity_main gives 1, and a layout from another module gives 0,
    // which skips to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched, so the call throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYMAIN: {
          // The expected tag is the layout path with the suffix "_0". A different tag throws
          // IllegalArgumentException rather than falling through to null.
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYRECEIVEAWARDS: {
          if ("layout/main_activity_receive_awards_0".equals(tag)) {
            return new MainActivityReceiveAwardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_receive_awards is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module.
    return null;
  }

  /**
   * Neither layout has a merge root, so no layout is bound from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray gives null for an id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * BR id to variable name, for the variables and properties this module's bindings use.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bonusBean, "bonusBean");
      sKeys.put(BR.bonusSkinBean, "bonusSkinBean");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.rewardNum, "rewardNum");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Root-view tag to layout resource id, the reverse of the tags checked in getDataBinder; read by
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_receive_awards_0", R.layout.main_activity_receive_awards);
    }
  }
}
