package com.zoho.assist;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCountryCodesListBinding;
import unnamed.ActivityDeploymentSw600dpBinding;
import unnamed.ActivityDeploymentBinding;
import unnamed.ActivityDetailsBinding;
import unnamed.ActivityEmailVerificationLandBinding;
import unnamed.ActivityEmailVerificationBinding;
import unnamed.ActivityGetInTouchBinding;
import unnamed.ActivityGuidedtourBinding;
import unnamed.HomeBinding;
import unnamed.ActivityInAppPurchaseBinding;
import unnamed.ActivityScheduleSessionBinding;
import unnamed.ActivityScheduleSessionSw600dpBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivitySessionHistoryBinding;
import unnamed.ActivitySettingsBinding;
import unnamed.ActivitySettingsSw600dpBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.ComputerRenameBinding;
import unnamed.ComputersRowLayoutBinding;
import unnamed.CountryCodeListItemBinding;
import unnamed.CurrentIapSubscriptionBinding;
import unnamed.DashboardStatsLayoutBinding;
import unnamed.DepartmentSwitchDialogBinding;
import unnamed.DepartmentSwitchRowLayoutBinding;
import unnamed.DialogIapRestoreBinding;
import unnamed.FavouriteRowLayoutBinding;
import unnamed.FavouriteTabSw600dpBinding;
import unnamed.FavouriteTabBinding;
import unnamed.FragmentAccessRemoteScreenCardSw600dpBinding;
import unnamed.FragmentAccessRemoteScreenCardBinding;
import unnamed.FragmentComputerDetailsSw600dpBinding;
import unnamed.FragmentComputerDetailsBinding;
import unnamed.FragmentComputerMenuBinding;
import unnamed.FragmentComputersFilterBinding;
import unnamed.FragmentComputersFilterSw600dpBinding;
import unnamed.FragmentComputersListBinding;
import unnamed.FragmentComputersListSw600dpBinding;
import unnamed.FragmentContactUsSw600dpBinding;
import unnamed.FragmentContactUsBinding;
import unnamed.FragmentDeploymentBinding;
import unnamed.FragmentDeploymentSw600dpBinding;
import unnamed.FragmentFeedbackDialogBinding;
import unnamed.FragmentFeedbackDialogLandBinding;
import unnamed.FragmentGroupPopupBinding;
import unnamed.FragmentInAppPurchaseBinding;
import unnamed.FragmentMultiorgDialogBinding;
import unnamed.FragmentNotesBinding;
import unnamed.FragmentRemoteSupportSw600dpBinding;
import unnamed.FragmentRemoteSupportBinding;
import unnamed.FragmentScheduleBinding;
import unnamed.FragmentScheduleSw600dpBinding;
import unnamed.FragmentSessionHistoryBinding;
import unnamed.FragmentSessionHistorySw600dpBinding;
import unnamed.FragmentSettingsSw600dpBinding;
import unnamed.FragmentSettingsBinding;
import unnamed.FragmentTourBinding;
import unnamed.FragmentUnattendedAccessSw600dpBinding;
import unnamed.FragmentUnattendedAccessBinding;
import unnamed.FragmentWhatsNewBinding;
import unnamed.GroupsRowLayoutBinding;
import unnamed.HistoryRowLayoutBinding;
import unnamed.HistoryTabBinding;
import unnamed.HistoryTabSw600dpBinding;
import unnamed.MultiOrgListItemBinding;
import unnamed.SessionOptionsDialogBinding;
import unnamed.SessionOptionsItemLayoutBinding;
import unnamed.SessionRowLayoutBinding;
import unnamed.SessionTabSw600dpBinding;
import unnamed.SessionTabBinding;
import unnamed.IndexedListener;
import unnamed.IndexedCallback;
import unnamed.IndexedHandler;
import unnamed.IndexedObserver;
import unnamed.IndexedAction;
import unnamed.BindingErrorReporter;
import unnamed.TextConcat;
import unnamed.fw6;
import unnamed.u81;
import unnamed.v81;

/**
 * Maps a layout resource ID and an inflated root view to the binding class for that layout. The
 * layout is looked up in INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag then picks the variant:
 * default, "layout-sw600dp" or "layout-land". The table covers 50 layouts, and several of them
 * have two variant classes.
 */
public class DataBinderMapperImpl extends u81 {
  /**
   * Internal IDs run from 1 to 50 with no gaps. 0 is never used because it is what the lookup
   * returns for a missing layout. A new layout takes the next free number and needs both its own
   * put below and its own switch case.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYCODESLIST = 1;

  private static final int LAYOUT_ACTIVITYDEPLOYMENT = 2;

  private static final int LAYOUT_ACTIVITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 4;

  private static final int LAYOUT_ACTIVITYGETINTOUCH = 5;

  private static final int LAYOUT_ACTIVITYGUIDEDTOUR = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYINAPPPURCHASE = 8;

  private static final int LAYOUT_ACTIVITYSCHEDULESESSION = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSESSIONHISTORY = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_COMPUTERRENAME = 14;

  private static final int LAYOUT_COMPUTERSROWLAYOUT = 15;

  private static final int LAYOUT_COUNTRYCODELISTITEM = 16;

  private static final int LAYOUT_CURRENTIAPSUBSCRIPTION = 17;

  private static final int LAYOUT_DASHBOARDSTATSLAYOUT = 18;

  private static final int LAYOUT_DEPARTMENTSWITCHDIALOG = 19;

  private static final int LAYOUT_DEPARTMENTSWITCHROWLAYOUT = 20;

  private static final int LAYOUT_DIALOGIAPRESTORE = 21;

  private static final int LAYOUT_FAVOURITEROWLAYOUT = 22;

  private static final int LAYOUT_FAVOURITETAB = 23;

  private static final int LAYOUT_FRAGMENTACCESSREMOTESCREENCARD = 24;

  private static final int LAYOUT_FRAGMENTCOMPUTERDETAILS = 25;

  private static final int LAYOUT_FRAGMENTCOMPUTERMENU = 26;

  private static final int LAYOUT_FRAGMENTCOMPUTERSFILTER = 27;

  private static final int LAYOUT_FRAGMENTCOMPUTERSLIST = 28;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 29;

  private static final int LAYOUT_FRAGMENTDEPLOYMENT = 30;

  private static final int LAYOUT_FRAGMENTFEEDBACKDIALOG = 31;

  private static final int LAYOUT_FRAGMENTGROUPPOPUP = 32;

  private static final int LAYOUT_FRAGMENTINAPPPURCHASE = 33;

  private static final int LAYOUT_FRAGMENTMULTIORGDIALOG = 34;

  private static final int LAYOUT_FRAGMENTNOTES = 35;

  private static final int LAYOUT_FRAGMENTREMOTESUPPORT = 36;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 37;

  private static final int LAYOUT_FRAGMENTSESSIONHISTORY = 38;

  private static final int LAYOUT_FRAGMENTSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTTOUR = 40;

  private static final int LAYOUT_FRAGMENTUNATTENDEDACCESS = 41;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 42;

  private static final int LAYOUT_GROUPSROWLAYOUT = 43;

  private static final int LAYOUT_HISTORYROWLAYOUT = 44;

  private static final int LAYOUT_HISTORYTAB = 45;

  private static final int LAYOUT_MULTIORGLISTITEM = 46;

  private static final int LAYOUT_SESSIONOPTIONSDIALOG = 47;

  private static final int LAYOUT_SESSIONOPTIONSITEMLAYOUT = 48;

  private static final int LAYOUT_SESSIONROWLAYOUT = 49;

  private static final int LAYOUT_SESSIONTAB = 50;

  /**
   * The capacity of 50 matches the 50 entries put below. Adding more layouts only makes the array
   * grow past that.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put ties one R.layout ID to one internal constant. A layout with screen-size or
    // orientation variants still gets a single entry, and the switch picks the variant from the
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_codes_list, LAYOUT_ACTIVITYCOUNTRYCODESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deployment, LAYOUT_ACTIVITYDEPLOYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_in_touch, LAYOUT_ACTIVITYGETINTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidedtour, LAYOUT_ACTIVITYGUIDEDTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_purchase, LAYOUT_ACTIVITYINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_session, LAYOUT_ACTIVITYSCHEDULESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_history, LAYOUT_ACTIVITYSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.computer_rename, LAYOUT_COMPUTERRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.computers_row_layout, LAYOUT_COMPUTERSROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_list_item, LAYOUT_COUNTRYCODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_iap_subscription, LAYOUT_CURRENTIAPSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_stats_layout, LAYOUT_DASHBOARDSTATSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_switch_dialog, LAYOUT_DEPARTMENTSWITCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_switch_row_layout, LAYOUT_DEPARTMENTSWITCHROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_iap_restore, LAYOUT_DIALOGIAPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_row_layout, LAYOUT_FAVOURITEROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_tab, LAYOUT_FAVOURITETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_remote_screen_card, LAYOUT_FRAGMENTACCESSREMOTESCREENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_computer_details, LAYOUT_FRAGMENTCOMPUTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_computer_menu, LAYOUT_FRAGMENTCOMPUTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_computers_filter, LAYOUT_FRAGMENTCOMPUTERSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_computers_list, LAYOUT_FRAGMENTCOMPUTERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deployment, LAYOUT_FRAGMENTDEPLOYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_dialog, LAYOUT_FRAGMENTFEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_popup, LAYOUT_FRAGMENTGROUPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_app_purchase, LAYOUT_FRAGMENTINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiorg_dialog, LAYOUT_FRAGMENTMULTIORGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_support, LAYOUT_FRAGMENTREMOTESUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_history, LAYOUT_FRAGMENTSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour, LAYOUT_FRAGMENTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unattended_access, LAYOUT_FRAGMENTUNATTENDEDACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new, LAYOUT_FRAGMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groups_row_layout, LAYOUT_GROUPSROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_row_layout, LAYOUT_HISTORYROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_tab, LAYOUT_HISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_org_list_item, LAYOUT_MULTIORGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_options_dialog, LAYOUT_SESSIONOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_options_item_layout, LAYOUT_SESSIONOPTIONSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_row_layout, LAYOUT_SESSIONROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_tab, LAYOUT_SESSIONTAB);
  }

  @Override
  public final List<u81> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<u81> result = new ArrayList<u81>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zoho.assist.extensions.DataBinderMapperImpl());
    result.add(new com.zoho.assist.model.DataBinderMapperImpl());
    result.add(new com.zoho.assist.network.DataBinderMapperImpl());
    result.add(new com.zoho.assist.ui.streaming.DataBinderMapperImpl());
    result.add(new com.zoho.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final fw6 getDataBinder(v81 component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout ID missing from this
    // table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal IDs start at 1, so this test tells a real entry apart from the 0 returned for an
    // unknown layout. An unknown layout skips the tag check entirely and ends at the final return
    // null.
    if(localizedLayoutId > 0) {
      // Only the plain tag is read here. The binding itself is later stored under the keyed
      // R.id.dataBinding tag, which does not overwrite this value.
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to any variant. It is reported, and the method then
      // ends at the final return null unless the reporter call leaves it first.
      if(tag == null) {
        BindingErrorReporter.reportMissingTag("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYCOUNTRYCODESLIST: {
            // Calling equals on the literal means a tag that is not a String simply fails the test
            // instead of throwing. The match must be exact, including the folder prefix "layout/"
            // and the suffix "_0".
            if ("layout/activity_country_codes_list_0".equals(tag)) {
              return new ActivityCountryCodesListBinding(view);
            }
            // This is reached when the layout is known but the tag names no variant handled here,
            // and the received tag goes into the report. The break after it leads to the final
            // return null.
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_country_codes_list is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYDEPLOYMENT: {
            // Variant tags carry their resource folder, so the "layout-sw600dp/" and "layout/"
            // tests can never both match. Their order does not change the result.
            if ("layout-sw600dp/activity_deployment_0".equals(tag)) {
              return new ActivityDeploymentSw600dpBinding(view);
            }
            if ("layout/activity_deployment_0".equals(tag)) {
              return new ActivityDeploymentBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_deployment is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYDETAILS: {
            if ("layout/activity_details_0".equals(tag)) {
              return new ActivityDetailsBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_details is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
            // The "layout-land" tag selects the landscape binding class. Any other tag is then
            // tested against the default folder.
            if ("layout-land/activity_email_verification_0".equals(tag)) {
              return new ActivityEmailVerificationLandBinding(view);
            }
            if ("layout/activity_email_verification_0".equals(tag)) {
              return new ActivityEmailVerificationBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_email_verification is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYGETINTOUCH: {
            if ("layout/activity_get_in_touch_0".equals(tag)) {
              return new ActivityGetInTouchBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_get_in_touch is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYGUIDEDTOUR: {
            if ("layout/activity_guidedtour_0".equals(tag)) {
              return new ActivityGuidedtourBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_guidedtour is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYHOME: {
            if ("layout/activity_home_0".equals(tag)) {
              // The activity_home layout binds to HomeBinding, whose name does not follow the
              // layout name the way the other classes do.
              return new HomeBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_home is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYINAPPPURCHASE: {
            if ("layout/activity_in_app_purchase_0".equals(tag)) {
              return new ActivityInAppPurchaseBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_in_app_purchase is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYSCHEDULESESSION: {
            if ("layout/activity_schedule_session_0".equals(tag)) {
              return new ActivityScheduleSessionBinding(view);
            }
            if ("layout-sw600dp/activity_schedule_session_0".equals(tag)) {
              return new ActivityScheduleSessionSw600dpBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_schedule_session is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYSEARCH: {
            if ("layout/activity_search_0".equals(tag)) {
              return new ActivitySearchBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_search is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYSESSIONHISTORY: {
            if ("layout/activity_session_history_0".equals(tag)) {
              return new ActivitySessionHistoryBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_session_history is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new ActivitySettingsBinding(view);
            }
            if ("layout-sw600dp/activity_settings_0".equals(tag)) {
              return new ActivitySettingsSw600dpBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_settings is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_webview_0".equals(tag)) {
              return new ActivityWebviewBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_webview is invalid. Received: "));
            break;
          }
          case  LAYOUT_COMPUTERRENAME: {
            if ("layout/computer_rename_0".equals(tag)) {
              return new ComputerRenameBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for computer_rename is invalid. Received: "));
            break;
          }
          case  LAYOUT_COMPUTERSROWLAYOUT: {
            if ("layout/computers_row_layout_0".equals(tag)) {
              return new ComputersRowLayoutBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for computers_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_COUNTRYCODELISTITEM: {
            if ("layout/country_code_list_item_0".equals(tag)) {
              return new CountryCodeListItemBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for country_code_list_item is invalid. Received: "));
            break;
          }
          case  LAYOUT_CURRENTIAPSUBSCRIPTION: {
            if ("layout/current_iap_subscription_0".equals(tag)) {
              return new CurrentIapSubscriptionBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for current_iap_subscription is invalid. Received: "));
            break;
          }
          case  LAYOUT_DASHBOARDSTATSLAYOUT: {
            if ("layout/dashboard_stats_layout_0".equals(tag)) {
              return new DashboardStatsLayoutBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for dashboard_stats_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_DEPARTMENTSWITCHDIALOG: {
            if ("layout/department_switch_dialog_0".equals(tag)) {
              return new DepartmentSwitchDialogBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for department_switch_dialog is invalid. Received: "));
            break;
          }
          case  LAYOUT_DEPARTMENTSWITCHROWLAYOUT: {
            if ("layout/department_switch_row_layout_0".equals(tag)) {
              return new DepartmentSwitchRowLayoutBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for department_switch_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_DIALOGIAPRESTORE: {
            if ("layout/dialog_iap_restore_0".equals(tag)) {
              return new DialogIapRestoreBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for dialog_iap_restore is invalid. Received: "));
            break;
          }
          case  LAYOUT_FAVOURITEROWLAYOUT: {
            if ("layout/favourite_row_layout_0".equals(tag)) {
              return new FavouriteRowLayoutBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for favourite_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_FAVOURITETAB: {
            if ("layout-sw600dp/favourite_tab_0".equals(tag)) {
              return new FavouriteTabSw600dpBinding(view);
            }
            if ("layout/favourite_tab_0".equals(tag)) {
              return new FavouriteTabBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for favourite_tab is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTACCESSREMOTESCREENCARD: {
            if ("layout-sw600dp/fragment_access_remote_screen_card_0".equals(tag)) {
              // The count 12 must exceed the highest index read from bindings below, which is 11.
              // Reading a new, higher index without raising the count throws
              // ArrayIndexOutOfBoundsException.
              Object[] bindings = fw6.h(view, 12, null, FragmentAccessRemoteScreenCardSw600dpBinding.VIEWS_WITH_IDS);
              // Each cast fixes the view type expected at that index. If the layout changes the
              // type at an index, this throws ClassCastException while the binding is being
              // created.
              TextView textView8 = (TextView) bindings[8];
              TextView textView9 = (TextView) bindings[9];
              LinearLayout linearLayout7 = (LinearLayout) bindings[7];
              ImageView imageView10 = (ImageView) bindings[10];
              LinearLayout linearLayout11 = (LinearLayout) bindings[11];
              CardView cardView3 = (CardView) bindings[3];
              ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
              View view0 = (View) bindings[0];
              NestedScrollView scrollView4 = (NestedScrollView) bindings[4];
              Button button1 = (Button) bindings[1];
              LinearLayout linearLayout5 = (LinearLayout) bindings[5];
              Button button2 = (Button) bindings[2];
              FragmentAccessRemoteScreenCardSw600dpBinding binding = new FragmentAccessRemoteScreenCardSw600dpBinding(
                  null, view, textView8, textView9, imageView10, view0, button1, button2);
              // -1L has all 64 bits set, so every flag bit reads as set before m() is called.
              binding.dirtyFlags = -1L;
              // These views have their plain tags cleared after the binding holds them. The root
              // keeps its tag and additionally gains the binding under R.id.dataBinding.
              binding.container.setTag(null);
              binding.primaryButton.setTag(null);
              binding.secondaryButton.setTag(null);
              // The binding is attached to the root before m() runs, so anything that reads
              // R.id.dataBinding from the root during m() already finds it.
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            if ("layout/fragment_access_remote_screen_card_0".equals(tag)) {
              return new FragmentAccessRemoteScreenCardBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_access_remote_screen_card is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTCOMPUTERDETAILS: {
            if ("layout-sw600dp/fragment_computer_details_0".equals(tag)) {
              return new FragmentComputerDetailsSw600dpBinding(view);
            }
            if ("layout/fragment_computer_details_0".equals(tag)) {
              return new FragmentComputerDetailsBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_computer_details is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTCOMPUTERMENU: {
            if ("layout/fragment_computer_menu_0".equals(tag)) {
              return new FragmentComputerMenuBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_computer_menu is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTCOMPUTERSFILTER: {
            if ("layout/fragment_computers_filter_0".equals(tag)) {
              return new FragmentComputersFilterBinding(view);
            }
            if ("layout-sw600dp/fragment_computers_filter_0".equals(tag)) {
              return new FragmentComputersFilterSw600dpBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_computers_filter is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTCOMPUTERSLIST: {
            if ("layout/fragment_computers_list_0".equals(tag)) {
              return new FragmentComputersListBinding(view);
            }
            if ("layout-sw600dp/fragment_computers_list_0".equals(tag)) {
              return new FragmentComputersListSw600dpBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_computers_list is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTCONTACTUS: {
            if ("layout-sw600dp/fragment_contact_us_0".equals(tag)) {
              return new FragmentContactUsSw600dpBinding(view);
            }
            if ("layout/fragment_contact_us_0".equals(tag)) {
              return new FragmentContactUsBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_contact_us is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTDEPLOYMENT: {
            if ("layout/fragment_deployment_0".equals(tag)) {
              // Expects 16 views, indices 0 to 15. The sw600dp block below expects 19, so the
              // index numbers of the two variants do not line up.
              Object[] bindings = fw6.h(view, 16, null, FragmentDeploymentBinding.VIEWS_WITH_IDS);
              CardView cardView1 = (CardView) bindings[1];
              TextView textView15 = (TextView) bindings[15];
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
              ImageView imageView7 = (ImageView) bindings[7];
              TextView textView5 = (TextView) bindings[5];
              TextView textView11 = (TextView) bindings[11];
              TextView textView6 = (TextView) bindings[6];
              ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
              LinearLayout linearLayout4 = (LinearLayout) bindings[4];
              View view0 = (View) bindings[0];
              TextView textView14 = (TextView) bindings[14];
              LottieAnimationView animationView12 = (LottieAnimationView) bindings[12];
              LinearLayout linearLayout13 = (LinearLayout) bindings[13];
              ProgressBar progressBar3 = (ProgressBar) bindings[3];
              TextView textView9 = (TextView) bindings[9];
              Button button8 = (Button) bindings[8];
              FragmentDeploymentBinding binding = new FragmentDeploymentBinding(null, view, constraintLayout2, null,
                  null, constraintLayout10, null, view0, button8);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            if ("layout-sw600dp/fragment_deployment_0".equals(tag)) {
              // Expects 19 views, indices 0 to 18, including three Guideline views that the
              // default layout does not have.
              Object[] bindings = fw6.h(view, 19, null, FragmentDeploymentSw600dpBinding.VIEWS_WITH_IDS);
              CardView cardView4 = (CardView) bindings[4];
              TextView textView18 = (TextView) bindings[18];
              ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
              Guideline guideline3 = (Guideline) bindings[3];
              ImageView imageView10 = (ImageView) bindings[10];
              Guideline guideline1 = (Guideline) bindings[1];
              TextView textView8 = (TextView) bindings[8];
              TextView textView14 = (TextView) bindings[14];
              TextView textView9 = (TextView) bindings[9];
              ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
              Guideline guideline2 = (Guideline) bindings[2];
              LinearLayout linearLayout7 = (LinearLayout) bindings[7];
              View view0 = (View) bindings[0];
              TextView textView17 = (TextView) bindings[17];
              LottieAnimationView animationView15 = (LottieAnimationView) bindings[15];
              LinearLayout linearLayout16 = (LinearLayout) bindings[16];
              ProgressBar progressBar6 = (ProgressBar) bindings[6];
              TextView textView12 = (TextView) bindings[12];
              Button button11 = (Button) bindings[11];
              FragmentDeploymentSw600dpBinding binding = new FragmentDeploymentSw600dpBinding(null, view,
                  constraintLayout5, guideline3, guideline1, constraintLayout13, guideline2, view0, button11);
              // Every inline-built binding follows the same order: set all dirty bits, clear the
              // view tags, attach to the root, then call m().
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_deployment is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTFEEDBACKDIALOG: {
            if ("layout/fragment_feedback_dialog_0".equals(tag)) {
              return new FragmentFeedbackDialogBinding(view);
            }
            if ("layout-land/fragment_feedback_dialog_0".equals(tag)) {
              return new FragmentFeedbackDialogLandBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_feedback_dialog is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTGROUPPOPUP: {
            if ("layout/fragment_group_popup_0".equals(tag)) {
              return new FragmentGroupPopupBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_group_popup is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTINAPPPURCHASE: {
            if ("layout/fragment_in_app_purchase_0".equals(tag)) {
              return new FragmentInAppPurchaseBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_in_app_purchase is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTMULTIORGDIALOG: {
            if ("layout/fragment_multiorg_dialog_0".equals(tag)) {
              return new FragmentMultiorgDialogBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_multiorg_dialog is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTNOTES: {
            if ("layout/fragment_notes_0".equals(tag)) {
              return new FragmentNotesBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_notes is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTREMOTESUPPORT: {
            if ("layout-sw600dp/fragment_remote_support_0".equals(tag)) {
              return new FragmentRemoteSupportSw600dpBinding(view);
            }
            if ("layout/fragment_remote_support_0".equals(tag)) {
              return new FragmentRemoteSupportBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_remote_support is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTSCHEDULE: {
            if ("layout/fragment_schedule_0".equals(tag)) {
              // Expects 25 views, indices 0 to 24. Several constructor slots receive null rather
              // than a view from this array.
              Object[] bindings = fw6.h(view, 25, null, FragmentScheduleBinding.VIEWS_WITH_IDS);
              CardView cardView11 = (CardView) bindings[11];
              ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
              ImageView imageView9 = (ImageView) bindings[9];
              TextInputEditText editText2 = (TextInputEditText) bindings[2];
              TextInputLayout inputLayout16 = (TextInputLayout) bindings[16];
              TextInputEditText editText5 = (TextInputEditText) bindings[5];
              TextInputLayout inputLayout19 = (TextInputLayout) bindings[19];
              TextInputEditText editText4 = (TextInputEditText) bindings[4];
              TextInputLayout inputLayout18 = (TextInputLayout) bindings[18];
              TextInputEditText editText7 = (TextInputEditText) bindings[7];
              TextInputLayout inputLayout21 = (TextInputLayout) bindings[21];
              ImageView imageView10 = (ImageView) bindings[10];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              ScrollView scrollView14 = (ScrollView) bindings[14];
              TextView textView1 = (TextView) bindings[1];
              SwipeRefreshLayout refreshLayout12 = (SwipeRefreshLayout) bindings[12];
              TextInputEditText editText6 = (TextInputEditText) bindings[6];
              TextInputLayout inputLayout20 = (TextInputLayout) bindings[20];
              TextInputEditText editText8 = (TextInputEditText) bindings[8];
              TextView textView23 = (TextView) bindings[23];
              TextInputLayout inputLayout22 = (TextInputLayout) bindings[22];
              TextInputEditText editText3 = (TextInputEditText) bindings[3];
              TextInputLayout inputLayout17 = (TextInputLayout) bindings[17];
              ImageView imageView24 = (ImageView) bindings[24];
              LinearLayout linearLayout13 = (LinearLayout) bindings[13];
              FragmentScheduleBinding binding = new FragmentScheduleBinding(null, view, cardView11, constraintLayout15,
                  imageView9, null, editText2, inputLayout16, editText5, inputLayout19, editText4, inputLayout18, null,
                  editText7, inputLayout21, null, imageView10, constraintLayout0, textView1, refreshLayout12, editText6,
                  inputLayout20, editText8, inputLayout22, editText3, inputLayout17, null, imageView24, linearLayout13);
              // The three input listeners are created before dirtyFlags is set and before m() is
              // called, so they already exist when m() runs. The listener classes and numbers here
              // (16, 19, 20) differ from the sw600dp block (16, 20, 17), so edit each variant on
              // its own.
              binding.firstInputListener = new IndexedListener(binding, 16);
              binding.secondInputListener = new IndexedCallback(binding, 19);
              binding.thirdInputListener = new IndexedHandler(binding, 20);
              binding.dirtyFlags = -1L;
              // These are the views whose plain tags are cleared. A newly bound view with a tag in
              // the layout has to be added to this list, and the same list in the sw600dp block
              // has to be kept in step.
              binding.editText2.setTag(null);
              binding.editText5.setTag(null);
              binding.editText4.setTag(null);
              binding.editText7.setTag(null);
              binding.rootLayout.setTag(null);
              binding.textView1.setTag(null);
              binding.editText6.setTag(null);
              binding.editText8.setTag(null);
              binding.editText3.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            if ("layout-sw600dp/fragment_schedule_0".equals(tag)) {
              // Expects 29 views, indices 0 to 28. Four of them are Guideline views at indices 9
              // to 12, which shifts the other indices up by four compared with the default layout.
              Object[] bindings = fw6.h(view, 29, null, FragmentScheduleSw600dpBinding.VIEWS_WITH_IDS);
              CardView cardView15 = (CardView) bindings[15];
              ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
              ImageView imageView13 = (ImageView) bindings[13];
              Guideline guideline11 = (Guideline) bindings[11];
              TextInputEditText editText2 = (TextInputEditText) bindings[2];
              TextInputLayout inputLayout20 = (TextInputLayout) bindings[20];
              TextInputEditText editText5 = (TextInputEditText) bindings[5];
              TextInputLayout inputLayout23 = (TextInputLayout) bindings[23];
              TextInputEditText editText4 = (TextInputEditText) bindings[4];
              TextInputLayout inputLayout22 = (TextInputLayout) bindings[22];
              Guideline guideline9 = (Guideline) bindings[9];
              TextInputEditText editText7 = (TextInputEditText) bindings[7];
              TextInputLayout inputLayout25 = (TextInputLayout) bindings[25];
              Guideline guideline10 = (Guideline) bindings[10];
              ImageView imageView14 = (ImageView) bindings[14];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              ScrollView scrollView18 = (ScrollView) bindings[18];
              TextView textView1 = (TextView) bindings[1];
              SwipeRefreshLayout refreshLayout16 = (SwipeRefreshLayout) bindings[16];
              TextInputEditText editText6 = (TextInputEditText) bindings[6];
              TextInputLayout inputLayout24 = (TextInputLayout) bindings[24];
              TextInputEditText editText8 = (TextInputEditText) bindings[8];
              TextView textView27 = (TextView) bindings[27];
              TextInputLayout inputLayout26 = (TextInputLayout) bindings[26];
              TextInputEditText editText3 = (TextInputEditText) bindings[3];
              TextInputLayout inputLayout21 = (TextInputLayout) bindings[21];
              Guideline guideline12 = (Guideline) bindings[12];
              ImageView imageView28 = (ImageView) bindings[28];
              LinearLayout linearLayout17 = (LinearLayout) bindings[17];
              FragmentScheduleSw600dpBinding binding = new FragmentScheduleSw600dpBinding(null, view, cardView15,
                  constraintLayout19, imageView13, guideline11, editText2, inputLayout20, editText5, inputLayout23,
                  editText4, inputLayout22, guideline9, editText7, inputLayout25, guideline10, imageView14,
                  constraintLayout0, textView1, refreshLayout16, editText6, inputLayout24, editText8, inputLayout26,
                  editText3, inputLayout21, guideline12, imageView28, linearLayout17);
              // These use different listener classes and numbers from the default block. Do not
              // copy either set over to the other variant.
              binding.firstInputListener = new IndexedObserver(binding, 16);
              binding.secondInputListener = new IndexedAction(binding, 20);
              binding.thirdInputListener = new IndexedListener(binding, 17);
              binding.dirtyFlags = -1L;
              binding.editText2.setTag(null);
              binding.editText5.setTag(null);
              binding.editText4.setTag(null);
              binding.editText7.setTag(null);
              binding.rootLayout.setTag(null);
              binding.textView1.setTag(null);
              binding.editText6.setTag(null);
              binding.editText8.setTag(null);
              binding.editText3.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_schedule is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTSESSIONHISTORY: {
            if ("layout-sw600dp/fragment_session_history_0".equals(tag)) {
              // Expects 23 views, indices 0 to 22. The default layout below expects 21, and its
              // two extra Guideline views at 9 and 10 shift the later indices by two.
              Object[] bindings = fw6.h(view, 23, null, FragmentSessionHistorySw600dpBinding.VIEWS_WITH_IDS);
              TextView textView16 = (TextView) bindings[16];
              TextView textView17 = (TextView) bindings[17];
              LinearLayout linearLayout15 = (LinearLayout) bindings[15];
              ImageView imageView18 = (ImageView) bindings[18];
              LinearLayout linearLayout19 = (LinearLayout) bindings[19];
              FloatingActionButton actionButton1 = (FloatingActionButton) bindings[1];
              AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
              ImageView imageView5 = (ImageView) bindings[5];
              CollapsingToolbarLayout toolbarLayout3 = (CollapsingToolbarLayout) bindings[3];
              ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
              ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
              CardView cardView11 = (CardView) bindings[11];
              CardView cardView22 = (CardView) bindings[22];
              NestedScrollView scrollView12 = (NestedScrollView) bindings[12];
              ViewPager viewPager7 = (ViewPager) bindings[7];
              Button button20 = (Button) bindings[20];
              LinearLayout linearLayout13 = (LinearLayout) bindings[13];
              CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
              Guideline guideline9 = (Guideline) bindings[9];
              Guideline guideline10 = (Guideline) bindings[10];
              Button button21 = (Button) bindings[21];
              TabLayout tabLayout6 = (TabLayout) bindings[6];
              Toolbar toolbar4 = (Toolbar) bindings[4];
              FragmentSessionHistorySw600dpBinding binding = new FragmentSessionHistorySw600dpBinding(null, view,
                  imageView18, actionButton1, appBarLayout2, imageView5, toolbarLayout3, cardView11, cardView22,
                  viewPager7, coordinatorLayout0, tabLayout6);
              binding.dirtyFlags = -1L;
              // Only the floating button and the coordinator root have their tags cleared here.
              // The default block does the same.
              binding.floatingButton.setTag(null);
              binding.coordinatorLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            if ("layout/fragment_session_history_0".equals(tag)) {
              // Expects 21 views, indices 0 to 20.
              Object[] bindings = fw6.h(view, 21, null, FragmentSessionHistoryBinding.VIEWS_WITH_IDS);
              TextView textView14 = (TextView) bindings[14];
              TextView textView15 = (TextView) bindings[15];
              LinearLayout linearLayout13 = (LinearLayout) bindings[13];
              ImageView imageView16 = (ImageView) bindings[16];
              LinearLayout linearLayout17 = (LinearLayout) bindings[17];
              FloatingActionButton actionButton1 = (FloatingActionButton) bindings[1];
              AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
              ImageView imageView5 = (ImageView) bindings[5];
              CollapsingToolbarLayout toolbarLayout3 = (CollapsingToolbarLayout) bindings[3];
              ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
              ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
              CardView cardView9 = (CardView) bindings[9];
              CardView cardView20 = (CardView) bindings[20];
              NestedScrollView scrollView10 = (NestedScrollView) bindings[10];
              ViewPager viewPager7 = (ViewPager) bindings[7];
              Button button18 = (Button) bindings[18];
              LinearLayout linearLayout11 = (LinearLayout) bindings[11];
              CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
              Button button19 = (Button) bindings[19];
              TabLayout tabLayout6 = (TabLayout) bindings[6];
              Toolbar toolbar4 = (Toolbar) bindings[4];
              FragmentSessionHistoryBinding binding = new FragmentSessionHistoryBinding(null, view, imageView16,
                  actionButton1, appBarLayout2, imageView5, toolbarLayout3, cardView9, cardView20, viewPager7,
                  coordinatorLayout0, tabLayout6);
              binding.dirtyFlags = -1L;
              binding.floatingButton.setTag(null);
              binding.coordinatorLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_session_history is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout-sw600dp/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsSw600dpBinding(view);
            }
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_settings is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTTOUR: {
            if ("layout/fragment_tour_0".equals(tag)) {
              return new FragmentTourBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_tour is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTUNATTENDEDACCESS: {
            if ("layout-sw600dp/fragment_unattended_access_0".equals(tag)) {
              return new FragmentUnattendedAccessSw600dpBinding(view);
            }
            if ("layout/fragment_unattended_access_0".equals(tag)) {
              return new FragmentUnattendedAccessBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_unattended_access is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTWHATSNEW: {
            if ("layout/fragment_whats_new_0".equals(tag)) {
              return new FragmentWhatsNewBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_whats_new is invalid. Received: "));
            break;
          }
          case  LAYOUT_GROUPSROWLAYOUT: {
            if ("layout/groups_row_layout_0".equals(tag)) {
              return new GroupsRowLayoutBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for groups_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_HISTORYROWLAYOUT: {
            if ("layout/history_row_layout_0".equals(tag)) {
              return new HistoryRowLayoutBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for history_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_HISTORYTAB: {
            if ("layout/history_tab_0".equals(tag)) {
              return new HistoryTabBinding(view);
            }
            if ("layout-sw600dp/history_tab_0".equals(tag)) {
              return new HistoryTabSw600dpBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for history_tab is invalid. Received: "));
            break;
          }
          case  LAYOUT_MULTIORGLISTITEM: {
            if ("layout/multi_org_list_item_0".equals(tag)) {
              return new MultiOrgListItemBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for multi_org_list_item is invalid. Received: "));
            break;
          }
          case  LAYOUT_SESSIONOPTIONSDIALOG: {
            if ("layout/session_options_dialog_0".equals(tag)) {
              return new SessionOptionsDialogBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_options_dialog is invalid. Received: "));
            break;
          }
          case  LAYOUT_SESSIONOPTIONSITEMLAYOUT: {
            if ("layout/session_options_item_layout_0".equals(tag)) {
              return new SessionOptionsItemLayoutBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_options_item_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_SESSIONROWLAYOUT: {
            if ("layout/session_row_layout_0".equals(tag)) {
              return new SessionRowLayoutBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_SESSIONTAB: {
            if ("layout-sw600dp/session_tab_0".equals(tag)) {
              // Expects 8 views, indices 0 to 7, with Guideline views at 1 and 2.
              Object[] bindings = fw6.h(view, 8, null, SessionTabSw600dpBinding.VIEWS_WITH_IDS);
              ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
              ImageView imageView3 = (ImageView) bindings[3];
              CardView cardView4 = (CardView) bindings[4];
              RecyclerView recyclerView7 = (RecyclerView) bindings[7];
              Guideline guideline1 = (Guideline) bindings[1];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              Guideline guideline2 = (Guideline) bindings[2];
              SwipeRefreshLayout refreshLayout6 = (SwipeRefreshLayout) bindings[6];
              SessionTabSw600dpBinding binding = new SessionTabSw600dpBinding(null, view, recyclerView7,
                  constraintLayout0, refreshLayout6);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              // mark the binding dirty before rebinding
              synchronized (binding) {
                // The 2L replaces the -1L written a few lines up, so when j() runs only bit 1 is
                // set (2 is binary 10) rather than all 64 bits. This is the only branch that
                // writes 2L and calls j() instead of m().
                binding.dirtyFlags = 2L;
              }
              binding.j();
              return binding;
            }
            if ("layout/session_tab_0".equals(tag)) {
              // Expects 6 views, indices 0 to 5. Unlike the sw600dp block above, this variant
              // keeps -1L and calls m().
              Object[] bindings = fw6.h(view, 6, null, SessionTabBinding.VIEWS_WITH_IDS);
              ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
              ImageView imageView1 = (ImageView) bindings[1];
              CardView cardView2 = (CardView) bindings[2];
              RecyclerView recyclerView5 = (RecyclerView) bindings[5];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              SwipeRefreshLayout refreshLayout4 = (SwipeRefreshLayout) bindings[4];
              SessionTabBinding binding = new SessionTabBinding(null, view, recyclerView5, constraintLayout0,
                  refreshLayout4);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_tab is invalid. Received: "));
            break;
          }
        }
      }
    }
    // Every path that produces no binding ends here: an unknown layout, a missing tag, or a tag
    // that matches no variant.
    return null;
  }

  @Override
  public final fw6 getDataBinder(v81 component, View[] views, int layoutId) {
    // An empty array has no first view to take a tag from, so null is returned before the lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it is checked only for being missing. It is never
      // compared with a layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        BindingErrorReporter.reportMissingTag("view must have a tag");
      }
    }
    return null;
  }
}
