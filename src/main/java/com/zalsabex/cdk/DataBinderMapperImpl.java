package com.zalsabex.cdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallActivityCDKExchangeRecordBindingImpl;
import com.zalsabex.mall.databinding.MallActivityCDKeyTutorialsBindingImpl;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallCdkExchangeChildBindingImpl;
import com.zalsabex.mall.databinding.MallCdkExchangeRecordItemLayoutBindingImpl;
import com.zalsabex.mall.databinding.MallCdkExchangeSuccessDialogBindingImpl;
import com.zalsabex.mall.databinding.MallCdkFragmentChildOneBindingImpl;
import com.zalsabex.mall.databinding.MallCdkFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the CD key pages' layout resource ids and root-view tags to their binding classes (the
 * same eight layouts and classes com.zalsabex.mall.DataBinderMapperImpl lists among its own), and
 * lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_MALLACTIVITYCDKEXCHANGERECORD = 1;

  public static final int LAYOUT_MALLACTIVITYCDKEYTUTORIALS = 2;

  public static final int LAYOUT_MALLCDKADAPTERITEMLAYOUT = 3;

  public static final int LAYOUT_MALLCDKEXCHANGECHILD = 4;

  public static final int LAYOUT_MALLCDKEXCHANGERECORDITEMLAYOUT = 5;

  public static final int LAYOUT_MALLCDKEXCHANGESUCCESSDIALOG = 6;

  public static final int LAYOUT_MALLCDKFRAGMENTCHILDONE = 7;

  public static final int LAYOUT_MALLCDKFRAGMENTLAYOUT = 8;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_c_d_k_exchange_record, LAYOUT_MALLACTIVITYCDKEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_c_d_key_tutorials, LAYOUT_MALLACTIVITYCDKEYTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_adapter_item_layout, LAYOUT_MALLCDKADAPTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_exchange_child, LAYOUT_MALLCDKEXCHANGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_exchange_record_item_layout, LAYOUT_MALLCDKEXCHANGERECORDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_exchange_success_dialog, LAYOUT_MALLCDKEXCHANGESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_fragment_child_one, LAYOUT_MALLCDKFRAGMENTCHILDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_cdk_fragment_layout, LAYOUT_MALLCDKFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MALLACTIVITYCDKEXCHANGERECORD: {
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
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to variable name for this module's variables (ids of com.priteren.daemon.core.BR).
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(com.priteren.daemon.core.BR._all, "_all");
      sKeys.put(com.priteren.daemon.core.BR.cdkPageBean, "cdkPageBean");
      sKeys.put(com.priteren.daemon.core.BR.recordBean, "recordBean");
      sKeys.put(com.priteren.daemon.core.BR.skinListBean, "skinListBean");
      sKeys.put(com.priteren.daemon.core.BR.userQuotaBean, "userQuotaBean");
      sKeys.put(com.priteren.daemon.core.BR.viewModel, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/mall_activity_c_d_k_exchange_record_0", R.layout.mall_activity_c_d_k_exchange_record);
      sKeys.put("layout/mall_activity_c_d_key_tutorials_0", R.layout.mall_activity_c_d_key_tutorials);
      sKeys.put("layout/mall_cdk_adapter_item_layout_0", R.layout.mall_cdk_adapter_item_layout);
      sKeys.put("layout/mall_cdk_exchange_child_0", R.layout.mall_cdk_exchange_child);
      sKeys.put("layout/mall_cdk_exchange_record_item_layout_0", R.layout.mall_cdk_exchange_record_item_layout);
      sKeys.put("layout/mall_cdk_exchange_success_dialog_0", R.layout.mall_cdk_exchange_success_dialog);
      sKeys.put("layout/mall_cdk_fragment_child_one_0", R.layout.mall_cdk_fragment_child_one);
      sKeys.put("layout/mall_cdk_fragment_layout_0", R.layout.mall_cdk_fragment_layout);
    }
  }
}
