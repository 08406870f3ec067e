/*
 * Maps the twenty-two data-binding layouts of this module to their generated binding classes for
 * the data-binding runtime. A layout resource id is first turned into a local constant from 1 to
 * 22 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that constant, checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. getLayoutId works in the opposite direction, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a bindable-property id into its name through
 * InnerBrLookup, and every table is filled by a static initializer before its first lookup.
 */
package com.obvadex.dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.dialog.databinding.CommonCdkGetDiamondBindingImpl;
import com.obvadex.dialog.databinding.CommonDoubledSkinDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonExchangeSkinActiveFailureDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonExchangeSkinDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonExchangeSkinFailureDialog2BindingImpl;
import com.obvadex.dialog.databinding.CommonExchangeSkinFailureDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonExchangeSuccessDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonGiftSignDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonGuessAnswerHintDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonGuessRightDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonGuessStartNextDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonIntegralAdDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonLockDiamondDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonNewcomerRewardDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonNoEnergyDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonSignDialogShoubanBindingImpl;
import com.obvadex.dialog.databinding.CommonSignInDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonSignInDialogChildBindingImpl;
import com.obvadex.dialog.databinding.CommonSignInGiftDialogAdapterBindingImpl;
import com.obvadex.dialog.databinding.CommonSkinCustomerServiceDialogBindingImpl;
import com.obvadex.dialog.databinding.CommonWelPageDialogBindingImpl;
import com.obvadex.dialog.databinding.DialogAdhelperNoRewardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here has to appear in three places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry with its matching switch case in getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. Dropping any one of them breaks the lookup in one direction but not the
 * other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. A result of 0 in getDataBinder therefore means the layout does not belong to this
   * module, so no constant may ever be 0.
   */
  public static final int LAYOUT_COMMONCDKGETDIAMOND = 1;

  public static final int LAYOUT_COMMONDOUBLEDSKINDIALOG = 2;

  public static final int LAYOUT_COMMONEXCHANGESKINACTIVEFAILUREDIALOG = 3;

  public static final int LAYOUT_COMMONEXCHANGESKINDIALOG = 4;

  public static final int LAYOUT_COMMONEXCHANGESKINFAILUREDIALOG = 5;

  public static final int LAYOUT_COMMONEXCHANGESKINFAILUREDIALOG2 = 6;

  public static final int LAYOUT_COMMONEXCHANGESUCCESSDIALOG = 7;

  public static final int LAYOUT_COMMONGIFTSIGNDIALOG = 8;

  public static final int LAYOUT_COMMONGUESSANSWERHINTDIALOG = 9;

  public static final int LAYOUT_COMMONGUESSRIGHTDIALOG = 10;

  public static final int LAYOUT_COMMONGUESSSTARTNEXTDIALOG = 11;

  public static final int LAYOUT_COMMONINTEGRALADDIALOG = 12;

  public static final int LAYOUT_COMMONLOCKDIAMONDDIALOG = 13;

  public static final int LAYOUT_COMMONNEWCOMERREWARDDIALOG = 14;

  public static final int LAYOUT_COMMONNOENERGYDIALOG = 15;

  public static final int LAYOUT_COMMONSIGNDIALOGSHOUBAN = 16;

  public static final int LAYOUT_COMMONSIGNINDIALOG = 17;

  public static final int LAYOUT_COMMONSIGNINDIALOGCHILD = 18;

  public static final int LAYOUT_COMMONSIGNINGIFTDIALOGADAPTER = 19;

  public static final int LAYOUT_COMMONSKINCUSTOMERSERVICEDIALOG = 20;

  public static final int LAYOUT_COMMONWELPAGEDIALOG = 21;

  public static final int LAYOUT_DIALOGADHELPERNOREWARD = 22;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above. The initial capacity
   * of 22 matches the 22 entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put links one generated resource id to its local constant. A layout that has a switch
    // case but no line here is never reached, because its lookup yields 0 and getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_cdk_get_diamond, LAYOUT_COMMONCDKGETDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_doubled_skin_dialog, LAYOUT_COMMONDOUBLEDSKINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_exchange_skin_active_failure_dialog, LAYOUT_COMMONEXCHANGESKINACTIVEFAILUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_exchange_skin_dialog, LAYOUT_COMMONEXCHANGESKINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_exchange_skin_failure_dialog, LAYOUT_COMMONEXCHANGESKINFAILUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_exchange_skin_failure_dialog2, LAYOUT_COMMONEXCHANGESKINFAILUREDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_exchange_success_dialog, LAYOUT_COMMONEXCHANGESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_gift_sign_dialog, LAYOUT_COMMONGIFTSIGNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_guess_answer_hint_dialog, LAYOUT_COMMONGUESSANSWERHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_guess_right_dialog, LAYOUT_COMMONGUESSRIGHTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_guess_start_next_dialog, LAYOUT_COMMONGUESSSTARTNEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_integral_ad_dialog, LAYOUT_COMMONINTEGRALADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_lock_diamond_dialog, LAYOUT_COMMONLOCKDIAMONDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_newcomer_reward_dialog, LAYOUT_COMMONNEWCOMERREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_no_energy_dialog, LAYOUT_COMMONNOENERGYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_sign_dialog_shouban, LAYOUT_COMMONSIGNDIALOGSHOUBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_sign_in_dialog, LAYOUT_COMMONSIGNINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_sign_in_dialog_child, LAYOUT_COMMONSIGNINDIALOGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_sign_in_gift_dialog_adapter, LAYOUT_COMMONSIGNINGIFTDIALOGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_skin_customer_service_dialog, LAYOUT_COMMONSKINCUSTOMERSERVICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_wel_page_dialog, LAYOUT_COMMONWELPAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adhelper_no_reward, LAYOUT_DIALOGADHELPERNOREWARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the tag check and the switch entirely and falls
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout a missing tag is treated as an error and throws, not as a miss that
      // returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag with the _0 suffix. For example, a view for
      // common_no_energy_dialog must carry "layout/common_no_energy_dialog_0". Any other tag
      // raises IllegalArgumentException with the layout name and the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONCDKGETDIAMOND: {
          if ("layout/common_cdk_get_diamond_0".equals(tag)) {
            // The component is handed to the generated binding unchanged, so any binding adapters
            // it supplies are the ones that binding uses.
            return new CommonCdkGetDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_cdk_get_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDOUBLEDSKINDIALOG: {
          if ("layout/common_doubled_skin_dialog_0".equals(tag)) {
            return new CommonDoubledSkinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_doubled_skin_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEXCHANGESKINACTIVEFAILUREDIALOG: {
          if ("layout/common_exchange_skin_active_failure_dialog_0".equals(tag)) {
            return new CommonExchangeSkinActiveFailureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_exchange_skin_active_failure_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEXCHANGESKINDIALOG: {
          if ("layout/common_exchange_skin_dialog_0".equals(tag)) {
            return new CommonExchangeSkinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_exchange_skin_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEXCHANGESKINFAILUREDIALOG: {
          if ("layout/common_exchange_skin_failure_dialog_0".equals(tag)) {
            return new CommonExchangeSkinFailureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_exchange_skin_failure_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEXCHANGESKINFAILUREDIALOG2: {
          if ("layout/common_exchange_skin_failure_dialog2_0".equals(tag)) {
            return new CommonExchangeSkinFailureDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_exchange_skin_failure_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEXCHANGESUCCESSDIALOG: {
          if ("layout/common_exchange_success_dialog_0".equals(tag)) {
            return new CommonExchangeSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_exchange_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGIFTSIGNDIALOG: {
          if ("layout/common_gift_sign_dialog_0".equals(tag)) {
            return new CommonGiftSignDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_gift_sign_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGUESSANSWERHINTDIALOG: {
          if ("layout/common_guess_answer_hint_dialog_0".equals(tag)) {
            return new CommonGuessAnswerHintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_guess_answer_hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGUESSRIGHTDIALOG: {
          if ("layout/common_guess_right_dialog_0".equals(tag)) {
            return new CommonGuessRightDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_guess_right_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGUESSSTARTNEXTDIALOG: {
          if ("layout/common_guess_start_next_dialog_0".equals(tag)) {
            return new CommonGuessStartNextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_guess_start_next_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINTEGRALADDIALOG: {
          if ("layout/common_integral_ad_dialog_0".equals(tag)) {
            return new CommonIntegralAdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_integral_ad_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOCKDIAMONDDIALOG: {
          if ("layout/common_lock_diamond_dialog_0".equals(tag)) {
            return new CommonLockDiamondDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_lock_diamond_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNEWCOMERREWARDDIALOG: {
          if ("layout/common_newcomer_reward_dialog_0".equals(tag)) {
            return new CommonNewcomerRewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_newcomer_reward_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNOENERGYDIALOG: {
          if ("layout/common_no_energy_dialog_0".equals(tag)) {
            return new CommonNoEnergyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_no_energy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSIGNDIALOGSHOUBAN: {
          if ("layout/common_sign_dialog_shouban_0".equals(tag)) {
            return new CommonSignDialogShoubanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_sign_dialog_shouban is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSIGNINDIALOG: {
          if ("layout/common_sign_in_dialog_0".equals(tag)) {
            return new CommonSignInDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_sign_in_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSIGNINDIALOGCHILD: {
          if ("layout/common_sign_in_dialog_child_0".equals(tag)) {
            return new CommonSignInDialogChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_sign_in_dialog_child is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSIGNINGIFTDIALOGADAPTER: {
          if ("layout/common_sign_in_gift_dialog_adapter_0".equals(tag)) {
            return new CommonSignInGiftDialogAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_sign_in_gift_dialog_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSKINCUSTOMERSERVICEDIALOG: {
          if ("layout/common_skin_customer_service_dialog_0".equals(tag)) {
            return new CommonSkinCustomerServiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_skin_customer_service_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWELPAGEDIALOG: {
          if ("layout/common_wel_page_dialog_0".equals(tag)) {
            return new CommonWelPageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_wel_page_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADHELPERNOREWARD: {
          if ("layout/dialog_adhelper_no_reward_0".equals(tag)) {
            return new DialogAdhelperNoRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adhelper_no_reward is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every one of the 22
    // known ids has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, where the tag is read from views[0]. A null
   * or empty array returns null before any lookup. For a layout from this module, a first view
   * with no tag throws RuntimeException. Every path that does not throw ends in the null return.
   */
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

  /**
   * Takes a tag such as "layout/common_wel_page_dialog_0" and returns
   * R.layout.common_wel_page_dialog from InnerLayoutIdLookup. A null tag, or one not in the map,
   * gives 0. That is the same no-match value that SparseIntArray gives in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable-property name for a numeric id; for example, 56 gives "title". An id
   * outside 0 to 62 gives null, because SparseArray.get returns null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The capacity of 1 equals the number of mappers added below. Of the modules this one depends
   * on, only the base adapters have a mapper here; the other modules' mappers that exist are listed
   * by the app's root mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new base-adapters mapper are created on every call. Nothing is cached, so
    // callers get a separate instance each time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of bindable-property ids 0 to 62 and their names, read only by convertBrIdToString. Id
   * 0, "_all", stands for all properties at once. The 63 entries match the capacity given to the
   * SparseArray.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(63);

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
      sKeys.put(22, "day");
      sKeys.put(23, "days");
      sKeys.put(24, "force_upgrade");
      sKeys.put(25, "headImg");
      sKeys.put(26, "icon");
      sKeys.put(27, "id");
      sKeys.put(28, "info");
      sKeys.put(29, "inviteCode");
      sKeys.put(30, "inviteNum");
      sKeys.put(31, "invitePercentage");
      sKeys.put(32, "invitePlayVideoNum");
      sKeys.put(33, "inviteRewardMax");
      sKeys.put(34, "inviteRewardMin");
      sKeys.put(35, "isSeeVideo");
      sKeys.put(36, "is_doubled");
      sKeys.put(37, "is_sign");
      sKeys.put(38, "key");
      sKeys.put(39, "logo");
      sKeys.put(40, "mobile");
      sKeys.put(41, "multiple");
      sKeys.put(42, "name");
      sKeys.put(43, "openId");
      sKeys.put(44, "package_name");
      sKeys.put(45, "progress");
      sKeys.put(46, "remind");
      sKeys.put(47, "reward");
      sKeys.put(48, "score");
      sKeys.put(49, "scoreExActiveLimit");
      sKeys.put(50, "signBean");
      sKeys.put(51, "signBodyBean");
      sKeys.put(52, "sign_body");
      sKeys.put(53, "sign_title");
      sKeys.put(54, "signbag");
      sKeys.put(55, "status");
      sKeys.put(56, "title");
      sKeys.put(57, "type");
      sKeys.put(58, "updataBean");
      sKeys.put(59, "upgrade_info");
      sKeys.put(60, "url");
      sKeys.put(61, "userName");
      sKeys.put(62, "version_code");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of the tag checks in getDataBinder. Keys must be
   * spelled exactly like the tags compared there. A mismatch makes getLayoutId return 0 for a
   * layout that getDataBinder would accept.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // These resource ids are written fully qualified, but they name the same R class that
      // INTERNAL_LAYOUT_ID_LOOKUP uses, so both tables refer to identical ids.
      sKeys.put("layout/common_cdk_get_diamond_0", com.obvadex.dialog.R.layout.common_cdk_get_diamond);
      sKeys.put("layout/common_doubled_skin_dialog_0", com.obvadex.dialog.R.layout.common_doubled_skin_dialog);
      sKeys.put("layout/common_exchange_skin_active_failure_dialog_0", com.obvadex.dialog.R.layout.common_exchange_skin_active_failure_dialog);
      sKeys.put("layout/common_exchange_skin_dialog_0", com.obvadex.dialog.R.layout.common_exchange_skin_dialog);
      sKeys.put("layout/common_exchange_skin_failure_dialog_0", com.obvadex.dialog.R.layout.common_exchange_skin_failure_dialog);
      sKeys.put("layout/common_exchange_skin_failure_dialog2_0", com.obvadex.dialog.R.layout.common_exchange_skin_failure_dialog2);
      sKeys.put("layout/common_exchange_success_dialog_0", com.obvadex.dialog.R.layout.common_exchange_success_dialog);
      sKeys.put("layout/common_gift_sign_dialog_0", com.obvadex.dialog.R.layout.common_gift_sign_dialog);
      sKeys.put("layout/common_guess_answer_hint_dialog_0", com.obvadex.dialog.R.layout.common_guess_answer_hint_dialog);
      sKeys.put("layout/common_guess_right_dialog_0", com.obvadex.dialog.R.layout.common_guess_right_dialog);
      sKeys.put("layout/common_guess_start_next_dialog_0", com.obvadex.dialog.R.layout.common_guess_start_next_dialog);
      sKeys.put("layout/common_integral_ad_dialog_0", com.obvadex.dialog.R.layout.common_integral_ad_dialog);
      sKeys.put("layout/common_lock_diamond_dialog_0", com.obvadex.dialog.R.layout.common_lock_diamond_dialog);
      sKeys.put("layout/common_newcomer_reward_dialog_0", com.obvadex.dialog.R.layout.common_newcomer_reward_dialog);
      sKeys.put("layout/common_no_energy_dialog_0", com.obvadex.dialog.R.layout.common_no_energy_dialog);
      sKeys.put("layout/common_sign_dialog_shouban_0", com.obvadex.dialog.R.layout.common_sign_dialog_shouban);
      sKeys.put("layout/common_sign_in_dialog_0", com.obvadex.dialog.R.layout.common_sign_in_dialog);
      sKeys.put("layout/common_sign_in_dialog_child_0", com.obvadex.dialog.R.layout.common_sign_in_dialog_child);
      sKeys.put("layout/common_sign_in_gift_dialog_adapter_0", com.obvadex.dialog.R.layout.common_sign_in_gift_dialog_adapter);
      sKeys.put("layout/common_skin_customer_service_dialog_0", com.obvadex.dialog.R.layout.common_skin_customer_service_dialog);
      sKeys.put("layout/common_wel_page_dialog_0", com.obvadex.dialog.R.layout.common_wel_page_dialog);
      sKeys.put("layout/dialog_adhelper_no_reward_0", com.obvadex.dialog.R.layout.dialog_adhelper_no_reward);
    }
  }
}
