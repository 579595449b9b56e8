/*
 * Maps a layout resource id and its inflated root view to the data-binding object for that layout,
 * for the layouts of this streaming UI package. The static table LAYOUT_IDS turns each R.layout id
 * into a local index from 1 to 40. getDataBinder switches on that index, compares the root view's
 * tag with the expected "layout/..._0" string, or its "layout-sw600dp/..." variant where one
 * exists, and builds the matching binding. Most cases hand the root view straight to a binding
 * constructor. The fragment_streaming_invite and session_startitems_layout cases instead gather
 * the child views into an array, cast them and wire the binding inline. Tag problems go to
 * BindingErrorReporter and yield null, and collectDependencies returns the mappers of five other
 * packages.
 */
package com.zoho.assist.ui.streaming;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStreamBinding;
import com.zoho.assist.ui.streaming.databinding.BottomAppBarNavigationBindingImpl;
import com.zoho.assist.ui.streaming.databinding.FragmentPreferencesListDialogBindingImpl;
import unnamed.FragmentStreamingInviteBinding;
import unnamed.FragmentBottomSheetDisplayBinding;
import com.zoho.assist.ui.streaming.databinding.FragmentFileTransferRowItemBindingImpl;
import unnamed.FragmentStreamingInviteSw600dpBinding;
import unnamed.TextConcat;
import com.zoho.assist.ui.streaming.databinding.FragmentChatBindingImpl;
import com.zoho.assist.ui.streaming.databinding.FragmentGestureBindingImpl;
import unnamed.BottomAppMenuItemBinding;
import unnamed.ActivityNetworkStatisticsMoreInfoWebviewBinding;
import unnamed.ScreenshotStorageApprovalPermissionsBinding;
import com.zoho.assist.ui.streaming.databinding.FragmentGesturetourBindingImpl;
import unnamed.BottomBarItemBinding;
import com.zoho.assist.ui.streaming.databinding.FragmentToolsListDialogBindingImpl;
import com.zoho.assist.ui.streaming.databinding.CountryCodesListItemBindingImpl;
import androidx.databinding.ViewDataBinding;
import com.zoho.assist.ui.streaming.databinding.FragmentInviteCustomerDialogBindingImpl;
import unnamed.DialogSetupUrsBinding;
import com.zoho.assist.ui.streaming.databinding.LayoutEmptyViewBindingImpl;
import unnamed.FragmentInviteDialogBinding;
import com.zoho.assist.ui.streaming.databinding.FragmentScreenshotPreviewBindingImpl;
import unnamed.LayoutFooterViewBinding;
import com.zoho.assist.ui.streaming.databinding.ActivityAbusepolicyWebviewBindingImpl;
import unnamed.BindingErrorReporter;
import com.zoho.assist.ui.streaming.databinding.FragmentSessionInfoDialogBindingImpl;
import com.zoho.assist.ui.streaming.databinding.ActivityCountryCodesSearchListBindingImpl;
import com.zoho.assist.ui.streaming.databinding.FragmentSessionListDialogBindingImpl;
import com.zoho.assist.ui.streaming.databinding.InviteTechinicianBottomsheetBindingImpl;
import com.zoho.assist.ui.streaming.databinding.FragmentSessionListDialogItemBindingImpl;
import unnamed.MultiMonitorItemBinding;
import unnamed.MacOsAccessibilityPermissionsBinding;
import unnamed.ChatRowLayoutBinding;
import com.zoho.assist.ui.streaming.databinding.FragmentShareDialogBindingImpl;
import androidx.databinding.DataBinderMapper;
import unnamed.FragmentMultiMonitorBinding;
import androidx.databinding.DataBindingComponent;
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBindingImpl;
import com.zoho.assist.ui.streaming.databinding.FragmentNetworkStatsDialogBindingImpl;
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBindingSw600dpImpl;
import com.zoho.assist.ui.streaming.databinding.FragmentNetworkStatsRowItemBindingImpl;
import unnamed.FragmentStreamConnectingBinding;
import com.zoho.assist.ui.streaming.databinding.FragmentFileTransferBindingImpl;
import com.zoho.assist.ui.streaming.databinding.FragmentStreamKeyboardShortcutListItemBindingImpl;
import unnamed.SessionStartitemsLayoutBinding;
import unnamed.FragmentFileTransferItemBinding;

/**
 * Extends the androidx DataBinderMapper and overrides both getDataBinder lookups and
 * collectDependencies. Its only state is the static LAYOUT_IDS table, which is filled once when
 * the class is initialised and is only read in the code below, so instances carry no fields of
 * their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local index used by getDataBinder.
  public static final SparseIntArray LAYOUT_IDS;

  static {
    // The capacity of 40 equals the number of put calls below, so the array holds every entry
    // without regrowing. Each value is a distinct index from 1 to 40 with its own case in
    // getDataBinder. Adding a layout needs both a put with the next index, 41, and a matching case
    // 41; without the case, the lookup ends in the final null return.
    LAYOUT_IDS = new SparseIntArray(40);
    LAYOUT_IDS.put(R.layout.activity_abusepolicy_webview, 1);
    LAYOUT_IDS.put(R.layout.activity_country_codes_search_list, 2);
    LAYOUT_IDS.put(R.layout.activity_network_statistics_more_info_webview, 3);
    LAYOUT_IDS.put(R.layout.activity_stream, 4);
    LAYOUT_IDS.put(R.layout.bottom_app_bar_navigation, 5);
    LAYOUT_IDS.put(R.layout.bottom_app_menu_item, 6);
    LAYOUT_IDS.put(R.layout.bottom_bar_item, 7);
    LAYOUT_IDS.put(R.layout.chat_row_layout, 8);
    LAYOUT_IDS.put(R.layout.country_codes_list_item, 9);
    LAYOUT_IDS.put(R.layout.dialog_setup_urs, 10);
    LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_display, 11);
    LAYOUT_IDS.put(R.layout.fragment_chat, 12);
    LAYOUT_IDS.put(R.layout.fragment_file_transfer, 13);
    LAYOUT_IDS.put(R.layout.fragment_file_transfer_item, 14);
    LAYOUT_IDS.put(R.layout.fragment_file_transfer_row_item, 15);
    LAYOUT_IDS.put(R.layout.fragment_gesture, 16);
    LAYOUT_IDS.put(R.layout.fragment_gesturetour, 17);
    LAYOUT_IDS.put(R.layout.fragment_invite_customer_dialog, 18);
    LAYOUT_IDS.put(R.layout.fragment_invite_dialog, 19);
    LAYOUT_IDS.put(R.layout.fragment_multi_monitor, 20);
    LAYOUT_IDS.put(R.layout.fragment_network_stats_dialog, 21);
    LAYOUT_IDS.put(R.layout.fragment_network_stats_row_item, 22);
    LAYOUT_IDS.put(R.layout.fragment_preferences_list_dialog, 23);
    LAYOUT_IDS.put(R.layout.fragment_screenshot_preview, 24);
    LAYOUT_IDS.put(R.layout.fragment_session_info_dialog, 25);
    LAYOUT_IDS.put(R.layout.fragment_session_list_dialog, 26);
    LAYOUT_IDS.put(R.layout.fragment_session_list_dialog_item, 27);
    LAYOUT_IDS.put(R.layout.fragment_share_dialog, 28);
    LAYOUT_IDS.put(R.layout.fragment_stream, 29);
    LAYOUT_IDS.put(R.layout.fragment_stream_connecting, 30);
    LAYOUT_IDS.put(R.layout.fragment_stream_keyboard_shortcut_list_item, 31);
    LAYOUT_IDS.put(R.layout.fragment_streaming_invite, 32);
    LAYOUT_IDS.put(R.layout.fragment_tools_list_dialog, 33);
    LAYOUT_IDS.put(R.layout.invite_techinician_bottomsheet, 34);
    LAYOUT_IDS.put(R.layout.layout_empty_view, 35);
    LAYOUT_IDS.put(R.layout.layout_footer_view, 36);
    LAYOUT_IDS.put(R.layout.mac_os_accessibility_permissions, 37);
    LAYOUT_IDS.put(R.layout.multi_monitor_item, 38);
    LAYOUT_IDS.put(R.layout.screenshot_storage_approval_permissions, 39);
    LAYOUT_IDS.put(R.layout.session_startitems_layout, 40);
  }

  /**
   * Builds a fresh list on every call, holding new instances of five other mappers: the androidx
   * baseAdapters one and those of the extensions, model, network and base packages. The capacity
   * of 5 matches those five adds, and each caller gets its own list and instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zoho.assist.extensions.DataBinderMapperImpl());
    result.add(new com.zoho.assist.model.DataBinderMapperImpl());
    result.add(new com.zoho.assist.network.DataBinderMapperImpl());
    result.add(new com.zoho.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and no table value is 0, so 0
    // marks a layout this mapper does not know. For example, a layout id from another package
    // gives 0, the if below is skipped, and the method ends at the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the single-argument getTag is read here. The keyed tag that some cases later set
      // under R.id.dataBinding is separate storage, so storing a binding does not change the
      // string compared below.
      final Object tag = view.getTag();
      // Without this check a null tag would fail every equals below and be reported as invalid.
      // Here it gets its own missing-tag report and the method returns null before the switch.
      if(tag == null) {
        BindingErrorReporter.reportMissingTag("view must have a tag");
        return null;
      }
      // Every case from 1 to 40 ends in a return on both its match and its mismatch path, so no
      // case falls through to the next one or to the code after the switch.
      switch(localizedLayoutId) {
        case 1: {
          // Tags must match exactly, including the folder prefix and the trailing _0. A tag of
          // "layout/activity_abusepolicy_webview_0" builds the binding, while
          // "layout/activity_abusepolicy_webview_1" goes to the report below. Because equals is
          // called on the constant, a tag that is not a String simply compares unequal.
          if ("layout/activity_abusepolicy_webview_0".equals(tag)) {
            return new ActivityAbusepolicyWebviewBindingImpl(component, view);
          }
          // The report text is built from the received tag and a message naming the layout, so the
          // report shows what arrived for which layout. After reporting, the case returns null
          // instead of a binding, and the same pattern repeats in every case below.
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_abusepolicy_webview is invalid. Received: "));
          return null;
        }
        case 2: {
          if ("layout/activity_country_codes_search_list_0".equals(tag)) {
            return new ActivityCountryCodesSearchListBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_country_codes_search_list is invalid. Received: "));
          return null;
        }
        case 3: {
          if ("layout/activity_network_statistics_more_info_webview_0".equals(tag)) {
            // This constructor takes only the root view, so the DataBindingComponent passed in
            // does not reach this binding. The same holds for every other binding in this method
            // that is built with a single view argument.
            return new ActivityNetworkStatisticsMoreInfoWebviewBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_network_statistics_more_info_webview is invalid. Received: "));
          return null;
        }
        case 4: {
          if ("layout/activity_stream_0".equals(tag)) {
            return new ActivityStreamBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_stream is invalid. Received: "));
          return null;
        }
        case 5: {
          if ("layout/bottom_app_bar_navigation_0".equals(tag)) {
            return new BottomAppBarNavigationBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for bottom_app_bar_navigation is invalid. Received: "));
          return null;
        }
        case 6: {
          if ("layout/bottom_app_menu_item_0".equals(tag)) {
            return new BottomAppMenuItemBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for bottom_app_menu_item is invalid. Received: "));
          return null;
        }
        case 7: {
          if ("layout/bottom_bar_item_0".equals(tag)) {
            return new BottomBarItemBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for bottom_bar_item is invalid. Received: "));
          return null;
        }
        case 8: {
          if ("layout/chat_row_layout_0".equals(tag)) {
            return new ChatRowLayoutBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for chat_row_layout is invalid. Received: "));
          return null;
        }
        case 9: {
          if ("layout/country_codes_list_item_0".equals(tag)) {
            return new CountryCodesListItemBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for country_codes_list_item is invalid. Received: "));
          return null;
        }
        case 10: {
          if ("layout/dialog_setup_urs_0".equals(tag)) {
            return new DialogSetupUrsBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for dialog_setup_urs is invalid. Received: "));
          return null;
        }
        case 11: {
          if ("layout/fragment_bottom_sheet_display_0".equals(tag)) {
            return new FragmentBottomSheetDisplayBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_bottom_sheet_display is invalid. Received: "));
          return null;
        }
        case 12: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_chat is invalid. Received: "));
          return null;
        }
        case 13: {
          if ("layout/fragment_file_transfer_0".equals(tag)) {
            return new FragmentFileTransferBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_file_transfer is invalid. Received: "));
          return null;
        }
        case 14: {
          if ("layout/fragment_file_transfer_item_0".equals(tag)) {
            return new FragmentFileTransferItemBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_file_transfer_item is invalid. Received: "));
          return null;
        }
        case 15: {
          if ("layout/fragment_file_transfer_row_item_0".equals(tag)) {
            return new FragmentFileTransferRowItemBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_file_transfer_row_item is invalid. Received: "));
          return null;
        }
        case 16: {
          if ("layout/fragment_gesture_0".equals(tag)) {
            return new FragmentGestureBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_gesture is invalid. Received: "));
          return null;
        }
        case 17: {
          if ("layout/fragment_gesturetour_0".equals(tag)) {
            return new FragmentGesturetourBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_gesturetour is invalid. Received: "));
          return null;
        }
        case 18: {
          if ("layout/fragment_invite_customer_dialog_0".equals(tag)) {
            return new FragmentInviteCustomerDialogBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_invite_customer_dialog is invalid. Received: "));
          return null;
        }
        case 19: {
          if ("layout/fragment_invite_dialog_0".equals(tag)) {
            return new FragmentInviteDialogBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_invite_dialog is invalid. Received: "));
          return null;
        }
        case 20: {
          if ("layout/fragment_multi_monitor_0".equals(tag)) {
            return new FragmentMultiMonitorBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_multi_monitor is invalid. Received: "));
          return null;
        }
        case 21: {
          if ("layout/fragment_network_stats_dialog_0".equals(tag)) {
            return new FragmentNetworkStatsDialogBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_network_stats_dialog is invalid. Received: "));
          return null;
        }
        case 22: {
          if ("layout/fragment_network_stats_row_item_0".equals(tag)) {
            return new FragmentNetworkStatsRowItemBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_network_stats_row_item is invalid. Received: "));
          return null;
        }
        case 23: {
          if ("layout/fragment_preferences_list_dialog_0".equals(tag)) {
            return new FragmentPreferencesListDialogBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_preferences_list_dialog is invalid. Received: "));
          return null;
        }
        case 24: {
          if ("layout/fragment_screenshot_preview_0".equals(tag)) {
            return new FragmentScreenshotPreviewBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_screenshot_preview is invalid. Received: "));
          return null;
        }
        case 25: {
          if ("layout/fragment_session_info_dialog_0".equals(tag)) {
            return new FragmentSessionInfoDialogBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_session_info_dialog is invalid. Received: "));
          return null;
        }
        case 26: {
          if ("layout/fragment_session_list_dialog_0".equals(tag)) {
            return new FragmentSessionListDialogBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_session_list_dialog is invalid. Received: "));
          return null;
        }
        case 27: {
          if ("layout/fragment_session_list_dialog_item_0".equals(tag)) {
            return new FragmentSessionListDialogItemBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_session_list_dialog_item is invalid. Received: "));
          return null;
        }
        case 28: {
          if ("layout/fragment_share_dialog_0".equals(tag)) {
            return new FragmentShareDialogBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_share_dialog is invalid. Received: "));
          return null;
        }
        case 29: {
          // fragment_stream has two layout variants under one resource id: the default folder and
          // the layout-sw600dp folder, used on screens whose smallest width is at least 600dp.
          // Both tags therefore share index 29, and each one picks its own binding class. The two
          // tags are distinct strings, so the order of the checks does not change the result.
          if ("layout-sw600dp/fragment_stream_0".equals(tag)) {
            return new FragmentStreamBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_stream_0".equals(tag)) {
            return new FragmentStreamBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_stream is invalid. Received: "));
          return null;
        }
        case 30: {
          if ("layout/fragment_stream_connecting_0".equals(tag)) {
            return new FragmentStreamConnectingBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_stream_connecting is invalid. Received: "));
          return null;
        }
        case 31: {
          if ("layout/fragment_stream_keyboard_shortcut_list_item_0".equals(tag)) {
            return new FragmentStreamKeyboardShortcutListItemBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_stream_keyboard_shortcut_list_item is invalid. Received: "));
          return null;
        }
        case 32: {
          // The invite bindings are built here from the mapped child views of the root.
          if ("layout/fragment_streaming_invite_0".equals(tag)) {
            Object viewsWithIds = FragmentStreamingInviteBinding.viewsWithIds;
            // Gathers the root's views into an array of 43 slots, using the static viewsWithIds of
            // the binding class. The highest index read below is 42, so the count must stay at
            // least one more than the largest slot cast; otherwise reading that slot throws
            // ArrayIndexOutOfBoundsException.
            Object[] bindings = ViewDataBinding.h(view, 43, null, FragmentStreamingInviteBinding.viewsWithIds);
            // Each cast checks the view's runtime class. If the layout put an ImageView at slot
            // 29, for example, this cast would throw ClassCastException and no binding would be
            // created for the root.
            TextView text29 = (TextView) bindings[29];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            TextView text17 = (TextView) bindings[17];
            CardView card11 = (CardView) bindings[11];
            Guideline guideline10 = (Guideline) bindings[10];
            Guideline guideline8 = (Guideline) bindings[8];
            Guideline guideline9 = (Guideline) bindings[9];
            Guideline guideline5 = (Guideline) bindings[5];
            Guideline guideline7 = (Guideline) bindings[7];
            Guideline guideline6 = (Guideline) bindings[6];
            TextView text16 = (TextView) bindings[16];
            ImageView image4 = (ImageView) bindings[4];
            Guideline guideline13 = (Guideline) bindings[13];
            ImageView image15 = (ImageView) bindings[15];
            TextView text1 = (TextView) bindings[1];
            TextView text14 = (TextView) bindings[14];
            ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
            LottieAnimationView animation32 = (LottieAnimationView) bindings[32];
            TextView text22 = (TextView) bindings[22];
            LottieAnimationView animation26 = (LottieAnimationView) bindings[26];
            Guideline guideline27 = (Guideline) bindings[27];
            Guideline guideline25 = (Guideline) bindings[25];
            TextView text28 = (TextView) bindings[28];
            ConstraintLayout layout23 = (ConstraintLayout) bindings[23];
            TextView text24 = (TextView) bindings[24];
            ConstraintLayout layout18 = (ConstraintLayout) bindings[18];
            TextView text19 = (TextView) bindings[19];
            TextView text20 = (TextView) bindings[20];
            TextView text21 = (TextView) bindings[21];
            TextView text34 = (TextView) bindings[34];
            Toolbar toolbar = (Toolbar) bindings[2];
            Guideline guideline3 = (Guideline) bindings[3];
            ConstraintLayout layout39 = (ConstraintLayout) bindings[39];
            ConstraintLayout layout35 = (ConstraintLayout) bindings[35];
            LottieAnimationView animation37 = (LottieAnimationView) bindings[37];
            TextView text38 = (TextView) bindings[38];
            TextView text36 = (TextView) bindings[36];
            LinearLayout linearLayout41 = (LinearLayout) bindings[41];
            TextView text42 = (TextView) bindings[42];
            TextView text40 = (TextView) bindings[40];
            View view30 = (View) bindings[30];
            Guideline guideline33 = (Guideline) bindings[33];
            Guideline guideline31 = (Guideline) bindings[31];
            // Arguments are matched by position, not by slot. Their order here (slots 29, 0, 17,
            // 11 and so on) differs from the array order, so a layout change means updating both
            // the slot numbers above and this argument list. Swapping two views of the same type
            // would still compile but would bind the wrong view. The first argument is null and
            // the root view is the second.
            FragmentStreamingInviteBinding binding = new FragmentStreamingInviteBinding(null, view, text29, layout0, text17,
                card11, guideline10, guideline8, guideline9, guideline5, guideline7, guideline6, text16, image4,
                image15, text1, text14, layout12, animation32, text22, layout23, text19, text20, text21, text34,
                layout35, animation37, text38, text36, linearLayout41, text42, text40, view30);
            // -1L sets all 64 bits of dirtyFlags before m() is called below.
            binding.dirtyFlags = -1L;
            // Clears the plain tags of the binding's boundView and secondaryBoundView after
            // construction and before the binding is stored on the root.
            binding.boundView.setTag(null);
            binding.secondaryBoundView.setTag(null);
            // Stores the binding on the root under the R.id.dataBinding key before m() runs, so
            // the root already carries this binding during that call.
            view.setTag(R.id.dataBinding, binding);
            binding.m();
            return binding;
          }
          // The wide-screen variant of the same layout shares index 32, but its views sit at other
          // slots. For example, the toolbar is at slot 3 here but at slot 2 in the default layout,
          // so the two branches cannot share their casts.
          if ("layout-sw600dp/fragment_streaming_invite_0".equals(tag)) {
            Object viewsWithIds = FragmentStreamingInviteSw600dpBinding.viewsWithIds;
            // Requests 55 slots against a highest index read of 54. This is the same one-over rule
            // as the default variant's 43 slots and highest index 42.
            Object[] bindings = ViewDataBinding.h(view, 55, null, FragmentStreamingInviteSw600dpBinding.viewsWithIds);
            TextView text38 = (TextView) bindings[38];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            TextView text24 = (TextView) bindings[24];
            Guideline guideline25 = (Guideline) bindings[25];
            Guideline guideline23 = (Guideline) bindings[23];
            CardView card10 = (CardView) bindings[10];
            Guideline guideline54 = (Guideline) bindings[54];
            Guideline guideline8 = (Guideline) bindings[8];
            Guideline guideline9 = (Guideline) bindings[9];
            Guideline guideline5 = (Guideline) bindings[5];
            Guideline guideline7 = (Guideline) bindings[7];
            Guideline guideline6 = (Guideline) bindings[6];
            TextView text21 = (TextView) bindings[21];
            Guideline guideline22 = (Guideline) bindings[22];
            Guideline guideline19 = (Guideline) bindings[19];
            Guideline guideline20 = (Guideline) bindings[20];
            Guideline guideline18 = (Guideline) bindings[18];
            ImageView image4 = (ImageView) bindings[4];
            Guideline guideline14 = (Guideline) bindings[14];
            Guideline guideline12 = (Guideline) bindings[12];
            ImageView image16 = (ImageView) bindings[16];
            Guideline guideline17 = (Guideline) bindings[17];
            Guideline guideline15 = (Guideline) bindings[15];
            TextView text1 = (TextView) bindings[1];
            Guideline guideline30 = (Guideline) bindings[30];
            Guideline guideline26 = (Guideline) bindings[26];
            TextView text13 = (TextView) bindings[13];
            ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
            LottieAnimationView animation40 = (LottieAnimationView) bindings[40];
            TextView text31 = (TextView) bindings[31];
            LottieAnimationView animation35 = (LottieAnimationView) bindings[35];
            Guideline guideline36 = (Guideline) bindings[36];
            Guideline guideline34 = (Guideline) bindings[34];
            TextView text37 = (TextView) bindings[37];
            ConstraintLayout layout32 = (ConstraintLayout) bindings[32];
            TextView text33 = (TextView) bindings[33];
            TextView text27 = (TextView) bindings[27];
            TextView text28 = (TextView) bindings[28];
            TextView text29 = (TextView) bindings[29];
            TextView text41 = (TextView) bindings[41];
            Toolbar toolbar = (Toolbar) bindings[3];
            Guideline guideline2 = (Guideline) bindings[2];
            ConstraintLayout layout50 = (ConstraintLayout) bindings[50];
            Guideline guideline43 = (Guideline) bindings[43];
            Guideline guideline44 = (Guideline) bindings[44];
            ConstraintLayout layout42 = (ConstraintLayout) bindings[42];
            LottieAnimationView animation47 = (LottieAnimationView) bindings[47];
            Guideline guideline48 = (Guideline) bindings[48];
            Guideline guideline46 = (Guideline) bindings[46];
            TextView text49 = (TextView) bindings[49];
            TextView text45 = (TextView) bindings[45];
            LinearLayout linearLayout52 = (LinearLayout) bindings[52];
            TextView text53 = (TextView) bindings[53];
            TextView text51 = (TextView) bindings[51];
            View view39 = (View) bindings[39];
            // Uses the same positional order as the default constructor call. The 31 views after
            // the root take the roles that text29, layout0, text17, card11 and the rest fill in
            // that call, here taken from slots 38, 0, 24, 10 and onward.
            FragmentStreamingInviteSw600dpBinding binding = new FragmentStreamingInviteSw600dpBinding(null, view, text38,
                layout0, text24, card10, guideline54, guideline8, guideline9, guideline5, guideline7, guideline6,
                text21, image4, image16, text1, text13, layout11, animation40, text31, layout32, text27, text28,
                text29, text41, layout42, animation47, text49, text45, linearLayout52, text53, text51, view39);
            // The steps after construction follow the default branch in the same order: all dirty
            // bits set, the two bound views' tags cleared, the binding stored on the root, then
            // m().
            binding.dirtyFlags = -1L;
            binding.boundView.setTag(null);
            binding.secondaryBoundView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.m();
            return binding;
          }
          // Reached when the tag matches neither the default nor the sw600dp variant of
          // fragment_streaming_invite.
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_streaming_invite is invalid. Received: "));
          return null;
        }
        case 33: {
          if ("layout/fragment_tools_list_dialog_0".equals(tag)) {
            return new FragmentToolsListDialogBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_tools_list_dialog is invalid. Received: "));
          return null;
        }
        case 34: {
          if ("layout/invite_techinician_bottomsheet_0".equals(tag)) {
            return new InviteTechinicianBottomsheetBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for invite_techinician_bottomsheet is invalid. Received: "));
          return null;
        }
        case 35: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for layout_empty_view is invalid. Received: "));
          return null;
        }
        case 36: {
          if ("layout/layout_footer_view_0".equals(tag)) {
            return new LayoutFooterViewBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for layout_footer_view is invalid. Received: "));
          return null;
        }
        case 37: {
          if ("layout/mac_os_accessibility_permissions_0".equals(tag)) {
            return new MacOsAccessibilityPermissionsBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for mac_os_accessibility_permissions is invalid. Received: "));
          return null;
        }
        case 38: {
          if ("layout/multi_monitor_item_0".equals(tag)) {
            return new MultiMonitorItemBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for multi_monitor_item is invalid. Received: "));
          return null;
        }
        case 39: {
          if ("layout/screenshot_storage_approval_permissions_0".equals(tag)) {
            return new ScreenshotStorageApprovalPermissionsBinding(view);
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for screenshot_storage_approval_permissions is invalid. Received: "));
          return null;
        }
        case 40: {
          if ("layout/session_startitems_layout_0".equals(tag)) {
            Object viewsWithIds = SessionStartitemsLayoutBinding.viewsWithIds;
            // Only three slots are gathered here, and slots 0 to 2 are all cast below.
            Object[] bindings = ViewDataBinding.h(view, 3, null, SessionStartitemsLayoutBinding.viewsWithIds);
            ImageView image1 = (ImageView) bindings[1];
            // Declared as View but cast to ConstraintLayout, so slot 0 must still be a
            // ConstraintLayout or the cast throws. Only View methods are used on it afterwards.
            View layout0 = (ConstraintLayout) bindings[0];
            TextView text2 = (TextView) bindings[2];
            // The constructor receives 0, the root view and null, so none of the views cast above
            // are passed to it.
            SessionStartitemsLayoutBinding binding = new SessionStartitemsLayoutBinding(0, view, null);
            // dirtyFlags is first set to all bits. After the tags are settled, it is replaced
            // inside the synchronized block by 1L, which leaves only the lowest bit set when j()
            // is called.
            binding.dirtyFlags = -1L;
            // Clears the plain tag of the slot-0 view before the binding is stored under the keyed
            // tag on the root.
            layout0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // The write is made while holding the binding's monitor, so other code that
            // synchronizes on the same binding sees either the earlier value or 1L, never a
            // partial write.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // j() runs last, after the binding is registered on the root and its flags are set;
            // the binding is then returned.
            binding.j();
            return binding;
          }
          BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_startitems_layout is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached only when layoutId was not in LAYOUT_IDS, since every mapped index from 1 to 40 has
    // a case that returns.
    return null;
  }

  /**
   * Multi-root form of the lookup. It reads the tag of the first view only and returns null on
   * every path, even when that tag is present. Its only effect is a missing-tag report when the
   * first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns here, before views[0] is read, so it cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unmapped layout id gives 0 here and the tag check is
    // skipped.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        BindingErrorReporter.reportMissingTag("view must have a tag");
      }
    }
    return null;
  }
}
