/*
 * Turns a layout resource ID and the root view inflated from it into an instance of the matching
 * ViewDataBinding subclass. A SparseIntArray filled once at class load maps each resource ID to a
 * small internal number. getDataBinder switches on that number and compares the root view's tag
 * with the exact tag string each variant of that layout carries, then constructs the binding for
 * the one that matches. Unknown layouts, missing tags and unmatched tags all end in a null result.
 * collectDependencies supplies mapper instances from other packages, so layouts outside this table
 * can be handled elsewhere. A constant, its put and its switch case must be kept in step, or the
 * layout silently resolves to null.
 */
package com.zoho.assist;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.zoho.assist.databinding.ActivityCountryCodesListBindingImpl;
import com.zoho.assist.databinding.ActivityDeploymentBindingSw600dpImpl;
import com.zoho.assist.databinding.ActivityDeploymentBindingImpl;
import com.zoho.assist.databinding.ActivityGetInTouchBindingImpl;
import com.zoho.assist.databinding.ActivityGuidedtourBindingImpl;
import com.zoho.assist.databinding.ActivityHomeBindingImpl;
import com.zoho.assist.databinding.ActivityInAppPurchaseBindingImpl;
import com.zoho.assist.databinding.ActivityLandingPageBindingImpl;
import com.zoho.assist.databinding.ActivityLandingPageBindingSw600dpImpl;
import com.zoho.assist.databinding.ActivityWebviewBindingImpl;
import com.zoho.assist.databinding.ComputerRenameBindingImpl;
import com.zoho.assist.databinding.ComputersRowLayoutBindingImpl;
import com.zoho.assist.databinding.CountryCodeListItemBindingImpl;
import com.zoho.assist.databinding.CurrentIapSubscriptionBindingImpl;
import com.zoho.assist.databinding.DashboardStatsLayoutBindingImpl;
import com.zoho.assist.databinding.DepartmentSwitchDialogBindingImpl;
import com.zoho.assist.databinding.DepartmentSwitchRowLayoutBindingImpl;
import com.zoho.assist.databinding.DialogIapRestoreBindingImpl;
import com.zoho.assist.databinding.FavouriteRowLayoutBindingImpl;
import com.zoho.assist.databinding.FavouriteTabBindingSw600dpImpl;
import com.zoho.assist.databinding.FavouriteTabBindingImpl;
import com.zoho.assist.databinding.FragmentAccessRemoteScreenCardBindingImpl;
import com.zoho.assist.databinding.FragmentAccessRemoteScreenCardBindingSw600dpImpl;
import com.zoho.assist.databinding.FragmentComputerDetailsBindingSw600dpImpl;
import com.zoho.assist.databinding.FragmentComputerDetailsBindingImpl;
import com.zoho.assist.databinding.FragmentComputerMenuBindingImpl;
import com.zoho.assist.databinding.FragmentComputersFilterBindingImpl;
import com.zoho.assist.databinding.FragmentComputersFilterBindingSw600dpImpl;
import com.zoho.assist.databinding.FragmentContactUsBindingImpl;
import com.zoho.assist.databinding.FragmentDeploymentBindingImpl;
import com.zoho.assist.databinding.FragmentDeploymentBindingSw600dpImpl;
import com.zoho.assist.databinding.FragmentFeedbackDialogBindingImpl;
import com.zoho.assist.databinding.FragmentFeedbackDialogBindingLandImpl;
import com.zoho.assist.databinding.FragmentGroupPopupBindingImpl;
import com.zoho.assist.databinding.FragmentInAppPurchaseBindingImpl;
import com.zoho.assist.databinding.FragmentMultiorgDialogBindingImpl;
import com.zoho.assist.databinding.FragmentNotesBindingImpl;
import com.zoho.assist.databinding.FragmentRemoteSupportBindingSw600dpImpl;
import com.zoho.assist.databinding.FragmentRemoteSupportBindingImpl;
import com.zoho.assist.databinding.FragmentScheduleBindingImpl;
import com.zoho.assist.databinding.FragmentScheduleBindingSw600dpImpl;
import com.zoho.assist.databinding.FragmentSessionHistoryBindingImpl;
import com.zoho.assist.databinding.FragmentSettingsBindingSw600dpImpl;
import com.zoho.assist.databinding.FragmentSettingsBindingImpl;
import com.zoho.assist.databinding.FragmentTourBindingImpl;
import com.zoho.assist.databinding.FragmentUnattendedAccessBindingSw600dpImpl;
import com.zoho.assist.databinding.FragmentUnattendedAccessBindingImpl;
import com.zoho.assist.databinding.FragmentWhatsNewBindingImpl;
import com.zoho.assist.databinding.GroupsRowLayoutBindingImpl;
import com.zoho.assist.databinding.HistoryRowLayoutBindingImpl;
import com.zoho.assist.databinding.HistoryTabBindingImpl;
import com.zoho.assist.databinding.MultiOrgListItemBindingImpl;
import com.zoho.assist.databinding.SessionOptionsDialogBindingImpl;
import com.zoho.assist.databinding.SessionOptionsItemLayoutBindingImpl;
import com.zoho.assist.databinding.SessionRowLayoutBindingImpl;
import com.zoho.assist.databinding.SessionTabBindingImpl;
import unnamed.BindingErrorReporter;
import unnamed.TextConcat;

/**
 * Maps a layout resource ID and an inflated root view to the binding class for that layout. The
 * layout is looked up in INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag then picks the variant:
 * default, "layout-sw600dp" or "layout-land". The table covers 44 layouts, and several of them
 * have two variant classes. The layouts and variants of another version, whose bindings exist
 * nowhere, stand in DataBinderMapperImplUnusedKinds, out of the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal IDs run from 1 to 51; the gaps are the layouts moved to DataBinderMapperImplUnusedKinds.
   * 0 is never used because it is what the lookup returns for a missing layout. A new layout takes the next free number and needs both its own
   * put below and its own switch case.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYCODESLIST = 1;

  /**
   * The next constant is 5, so no put ever stores 3 or 4, and a lookup can never produce them.
   */
  private static final int LAYOUT_ACTIVITYDEPLOYMENT = 2;

  private static final int LAYOUT_ACTIVITYGETINTOUCH = 5;

  private static final int LAYOUT_ACTIVITYGUIDEDTOUR = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYINAPPPURCHASE = 8;

  /**
   * Numbering jumps from 8 to 13 here. Only the values actually put into the table can reach the
   * switch.
   */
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

  /**
   * Unlike most of its neighbours this constant is package-private, so any class in
   * com.zoho.assist can read it. Renumbering it changes the value those readers see as well.
   */
  static final int LAYOUT_FRAGMENTCONTACTUS = 29;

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

  /**
   * Package-private like LAYOUT_FRAGMENTCONTACTUS, so its value is visible to the rest of the
   * package.
   */
  static final int LAYOUT_HISTORYTAB = 45;

  private static final int LAYOUT_MULTIORGLISTITEM = 46;

  private static final int LAYOUT_SESSIONOPTIONSDIALOG = 47;

  private static final int LAYOUT_SESSIONOPTIONSITEMLAYOUT = 48;

  private static final int LAYOUT_SESSIONROWLAYOUT = 49;

  /**
   * Also package-private. It must stay distinct from every other constant, because two cases with
   * equal constants would not compile.
   */
  static final int LAYOUT_SESSIONTAB = 50;

  /**
   * This is the highest internal number. Its put and its switch case are also the last ones, even
   * though the name would sort near the top.
   */
  private static final int LAYOUT_ACTIVITYLANDINGPAGE = 51;

  /**
   * The capacity of 50 covers the 44 entries put below. Adding more layouts only makes the array
   * grow past that.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put maps one generated R.layout resource ID to its internal number. Every key here is
    // distinct. A second put with the same key would replace the stored value rather than add an
    // entry, hiding the earlier layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_codes_list, LAYOUT_ACTIVITYCOUNTRYCODESLIST);
    // activity_deployment has two binding classes, but only one key is needed. The variant is
    // chosen later from the view's tag, not from the resource ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deployment, LAYOUT_ACTIVITYDEPLOYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_in_touch, LAYOUT_ACTIVITYGETINTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidedtour, LAYOUT_ACTIVITYGUIDEDTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_purchase, LAYOUT_ACTIVITYINAPPPURCHASE);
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
    // Keys are resource IDs, which are not ordered like the internal numbers. SparseIntArray keeps
    // its keys sorted by itself, so the order of these puts has no effect on lookups.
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
    // Adding a layout means a constant, a put here and a switch case, all using the same internal
    // number. A put without a case makes a known layout fall through the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_page, LAYOUT_ACTIVITYLANDINGPAGE);
  }

  /**
   * Each call builds a new list holding new mapper instances, in the order they are added below.
   * Nothing is cached between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This entry is the data-binding library's own baseAdapters mapper. The four after it come
    // from application packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zoho.assist.extensions.DataBinderMapperImpl());
    result.add(new com.zoho.assist.model.DataBinderMapperImpl());
    result.add(new com.zoho.assist.network.DataBinderMapperImpl());
    // com.zoho.base lies outside the com.zoho.assist tree, unlike the three mappers before it.
    result.add(new com.zoho.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in three steps: the resource ID goes to an internal number, a missing tag is
   * rejected, and the tag string picks the class. For example, R.layout.fragment_feedback_dialog
   * looks up 31 and selects case LAYOUT_FRAGMENTFEEDBACKDIALOG. A tag of
   * "layout-land/fragment_feedback_dialog_0" fails the first test, matches the second and yields
   * FragmentFeedbackDialogBindingLandImpl. Every other path reaches the final return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. So a layoutId absent from the
    // table, including one handled by a dependency mapper, becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, or anything below it, skips the tag check and the switch entirely and goes straight to
    // return null. No error is reported for an unknown layout.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is typed Object, so a tag that is not a String can
      // never equal any literal below and ends in the invalid-tag report.
      final Object tag = view.getTag();
      // A null tag is reported instead of being guessed. If reportMissingTag returns normally, the
      // else branch is skipped and the method returns null.
      if(tag == null) {
        BindingErrorReporter.reportMissingTag("view must have a tag");
      } else {
        // Every case compares the tag against one or two exact strings by calling equals on the
        // literal. String.equals is true only for another String with the same characters, so case
        // and spacing must match exactly.
        switch(localizedLayoutId) {
          // A single-variant case. A tag from another folder, such as
          // "layout-sw600dp/activity_country_codes_list_0", does not match here and is reported as
          // invalid.
          case  LAYOUT_ACTIVITYCOUNTRYCODESLIST: {
            if ("layout/activity_country_codes_list_0".equals(tag)) {
              // The binding constructor receives the same component and root view this method was
              // given, unchanged.
              return new ActivityCountryCodesListBindingImpl(component, view);
            }
            // TextConcat.join receives the received tag first and the message text second.
            // Whatever it returns is handed to reportInvalidTag.
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_country_codes_list is invalid. Received: "));
            // Reached only if reportInvalidTag returns normally. The break leaves the switch, so
            // control ends at the final return null instead of falling into the next case.
            break;
          }
          case  LAYOUT_ACTIVITYDEPLOYMENT: {
            // The sw600dp literal is tested first. Because a tag can equal at most one of the two
            // literals, the order of these two tests never changes which class is built.
            if ("layout-sw600dp/activity_deployment_0".equals(tag)) {
              return new ActivityDeploymentBindingSw600dpImpl(component, view);
            }
            // Matches the default-folder tag. A view inflated from the sw600dp file was already
            // handled by the previous test.
            if ("layout/activity_deployment_0".equals(tag)) {
              return new ActivityDeploymentBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_deployment is invalid. Received: "));
            break;
          }
          // LAYOUT_ACTIVITYGETINTOUCH is 5, the first number after the gap left by 3 and 4. The
          // case works the same as its single-variant neighbours.
          case  LAYOUT_ACTIVITYGETINTOUCH: {
            if ("layout/activity_get_in_touch_0".equals(tag)) {
              return new ActivityGetInTouchBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_get_in_touch is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYGUIDEDTOUR: {
            if ("layout/activity_guidedtour_0".equals(tag)) {
              return new ActivityGuidedtourBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_guidedtour is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYHOME: {
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_home is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYINAPPPURCHASE: {
            if ("layout/activity_in_app_purchase_0".equals(tag)) {
              return new ActivityInAppPurchaseBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_in_app_purchase is invalid. Received: "));
            break;
          }
          // Internal number 13 follows 8 directly in the switch, since no case exists for the
          // numbers in between.
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_webview_0".equals(tag)) {
              return new ActivityWebviewBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_webview is invalid. Received: "));
            break;
          }
          case  LAYOUT_COMPUTERRENAME: {
            if ("layout/computer_rename_0".equals(tag)) {
              return new ComputerRenameBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for computer_rename is invalid. Received: "));
            break;
          }
          case  LAYOUT_COMPUTERSROWLAYOUT: {
            if ("layout/computers_row_layout_0".equals(tag)) {
              return new ComputersRowLayoutBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for computers_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_COUNTRYCODELISTITEM: {
            if ("layout/country_code_list_item_0".equals(tag)) {
              return new CountryCodeListItemBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for country_code_list_item is invalid. Received: "));
            break;
          }
          case  LAYOUT_CURRENTIAPSUBSCRIPTION: {
            if ("layout/current_iap_subscription_0".equals(tag)) {
              return new CurrentIapSubscriptionBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for current_iap_subscription is invalid. Received: "));
            break;
          }
          case  LAYOUT_DASHBOARDSTATSLAYOUT: {
            if ("layout/dashboard_stats_layout_0".equals(tag)) {
              return new DashboardStatsLayoutBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for dashboard_stats_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_DEPARTMENTSWITCHDIALOG: {
            if ("layout/department_switch_dialog_0".equals(tag)) {
              return new DepartmentSwitchDialogBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for department_switch_dialog is invalid. Received: "));
            break;
          }
          case  LAYOUT_DEPARTMENTSWITCHROWLAYOUT: {
            if ("layout/department_switch_row_layout_0".equals(tag)) {
              return new DepartmentSwitchRowLayoutBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for department_switch_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_DIALOGIAPRESTORE: {
            if ("layout/dialog_iap_restore_0".equals(tag)) {
              return new DialogIapRestoreBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for dialog_iap_restore is invalid. Received: "));
            break;
          }
          case  LAYOUT_FAVOURITEROWLAYOUT: {
            if ("layout/favourite_row_layout_0".equals(tag)) {
              return new FavouriteRowLayoutBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for favourite_row_layout is invalid. Received: "));
            break;
          }
          // A two-variant case. The sw600dp tag yields FavouriteTabBindingSw600dpImpl, the default
          // tag yields FavouriteTabBindingImpl, and any other string reaches the report below.
          case  LAYOUT_FAVOURITETAB: {
            if ("layout-sw600dp/favourite_tab_0".equals(tag)) {
              return new FavouriteTabBindingSw600dpImpl(component, view);
            }
            if ("layout/favourite_tab_0".equals(tag)) {
              return new FavouriteTabBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for favourite_tab is invalid. Received: "));
            break;
          }
          // This layout ships a sw600dp and a default file, and each carries its own tag string.
          // The tag therefore tells the two inflated trees apart even though both come from one
          // resource ID.
          case  LAYOUT_FRAGMENTACCESSREMOTESCREENCARD: {
            if ("layout-sw600dp/fragment_access_remote_screen_card_0".equals(tag)) {
              return new FragmentAccessRemoteScreenCardBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_access_remote_screen_card_0".equals(tag)) {
              return new FragmentAccessRemoteScreenCardBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_access_remote_screen_card is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTCOMPUTERDETAILS: {
            if ("layout-sw600dp/fragment_computer_details_0".equals(tag)) {
              return new FragmentComputerDetailsBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_computer_details_0".equals(tag)) {
              return new FragmentComputerDetailsBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_computer_details is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTCOMPUTERMENU: {
            if ("layout/fragment_computer_menu_0".equals(tag)) {
              return new FragmentComputerMenuBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_computer_menu is invalid. Received: "));
            break;
          }
          // Here the default tag is tested before the sw600dp one. Either order gives the same
          // class for every possible tag.
          case  LAYOUT_FRAGMENTCOMPUTERSFILTER: {
            // "layout/fragment_computers_filter_0" selects FragmentComputersFilterBindingImpl.
            // "layout-sw600dp/fragment_computers_filter_0" fails this test and is caught by the
            // next if.
            if ("layout/fragment_computers_filter_0".equals(tag)) {
              return new FragmentComputersFilterBindingImpl(component, view);
            }
            if ("layout-sw600dp/fragment_computers_filter_0".equals(tag)) {
              return new FragmentComputersFilterBindingSw600dpImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_computers_filter is invalid. Received: "));
            break;
          }
          // The switch uses the package-private constant 29 the same way as the private ones.
          case  LAYOUT_FRAGMENTCONTACTUS: {
            if ("layout/fragment_contact_us_0".equals(tag)) {
              return new FragmentContactUsBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_contact_us is invalid. Received: "));
            break;
          }
          // Default first, then sw600dp. A tag such as "layout-land/fragment_deployment_0" matches
          // neither literal and is reported.
          case  LAYOUT_FRAGMENTDEPLOYMENT: {
            if ("layout/fragment_deployment_0".equals(tag)) {
              return new FragmentDeploymentBindingImpl(component, view);
            }
            if ("layout-sw600dp/fragment_deployment_0".equals(tag)) {
              return new FragmentDeploymentBindingSw600dpImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_deployment is invalid. Received: "));
            break;
          }
          // The only case whose second variant is from "layout-land" rather than "layout-sw600dp".
          // Orientation and width folders are told apart purely by the prefix of the tag string.
          case  LAYOUT_FRAGMENTFEEDBACKDIALOG: {
            if ("layout/fragment_feedback_dialog_0".equals(tag)) {
              return new FragmentFeedbackDialogBindingImpl(component, view);
            }
            // Chosen when the tag starts with "layout-land/". The binding class is
            // FragmentFeedbackDialogBindingLandImpl.
            if ("layout-land/fragment_feedback_dialog_0".equals(tag)) {
              return new FragmentFeedbackDialogBindingLandImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_feedback_dialog is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTGROUPPOPUP: {
            if ("layout/fragment_group_popup_0".equals(tag)) {
              return new FragmentGroupPopupBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_group_popup is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTINAPPPURCHASE: {
            if ("layout/fragment_in_app_purchase_0".equals(tag)) {
              return new FragmentInAppPurchaseBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_in_app_purchase is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTMULTIORGDIALOG: {
            if ("layout/fragment_multiorg_dialog_0".equals(tag)) {
              return new FragmentMultiorgDialogBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_multiorg_dialog is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTNOTES: {
            if ("layout/fragment_notes_0".equals(tag)) {
              return new FragmentNotesBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_notes is invalid. Received: "));
            break;
          }
          // The sw600dp tag comes first. A view whose tag is the default string skips the first if
          // and is built as FragmentRemoteSupportBindingImpl.
          case  LAYOUT_FRAGMENTREMOTESUPPORT: {
            if ("layout-sw600dp/fragment_remote_support_0".equals(tag)) {
              return new FragmentRemoteSupportBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_remote_support_0".equals(tag)) {
              return new FragmentRemoteSupportBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_remote_support is invalid. Received: "));
            break;
          }
          // As with fragment_deployment, the default literal is checked before the sw600dp one,
          // with no effect on the outcome.
          case  LAYOUT_FRAGMENTSCHEDULE: {
            if ("layout/fragment_schedule_0".equals(tag)) {
              return new FragmentScheduleBindingImpl(component, view);
            }
            if ("layout-sw600dp/fragment_schedule_0".equals(tag)) {
              return new FragmentScheduleBindingSw600dpImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_schedule is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTSESSIONHISTORY: {
            if ("layout/fragment_session_history_0".equals(tag)) {
              return new FragmentSessionHistoryBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_session_history is invalid. Received: "));
            break;
          }
          // Two variants. The class built depends only on the tag, so the same layoutId can
          // produce either FragmentSettingsBindingSw600dpImpl or FragmentSettingsBindingImpl.
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout-sw600dp/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_settings is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTTOUR: {
            if ("layout/fragment_tour_0".equals(tag)) {
              return new FragmentTourBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_tour is invalid. Received: "));
            break;
          }
          // Follows the same sw600dp-then-default pattern as fragment_settings.
          case  LAYOUT_FRAGMENTUNATTENDEDACCESS: {
            if ("layout-sw600dp/fragment_unattended_access_0".equals(tag)) {
              return new FragmentUnattendedAccessBindingSw600dpImpl(component, view);
            }
            if ("layout/fragment_unattended_access_0".equals(tag)) {
              return new FragmentUnattendedAccessBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_unattended_access is invalid. Received: "));
            break;
          }
          case  LAYOUT_FRAGMENTWHATSNEW: {
            if ("layout/fragment_whats_new_0".equals(tag)) {
              return new FragmentWhatsNewBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_whats_new is invalid. Received: "));
            break;
          }
          case  LAYOUT_GROUPSROWLAYOUT: {
            if ("layout/groups_row_layout_0".equals(tag)) {
              return new GroupsRowLayoutBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for groups_row_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_HISTORYROWLAYOUT: {
            if ("layout/history_row_layout_0".equals(tag)) {
              return new HistoryRowLayoutBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for history_row_layout is invalid. Received: "));
            break;
          }
          // Uses the package-private constant 45.
          case  LAYOUT_HISTORYTAB: {
            if ("layout/history_tab_0".equals(tag)) {
              return new HistoryTabBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for history_tab is invalid. Received: "));
            break;
          }
          case  LAYOUT_MULTIORGLISTITEM: {
            if ("layout/multi_org_list_item_0".equals(tag)) {
              return new MultiOrgListItemBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for multi_org_list_item is invalid. Received: "));
            break;
          }
          case  LAYOUT_SESSIONOPTIONSDIALOG: {
            if ("layout/session_options_dialog_0".equals(tag)) {
              return new SessionOptionsDialogBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_options_dialog is invalid. Received: "));
            break;
          }
          case  LAYOUT_SESSIONOPTIONSITEMLAYOUT: {
            if ("layout/session_options_item_layout_0".equals(tag)) {
              return new SessionOptionsItemLayoutBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_options_item_layout is invalid. Received: "));
            break;
          }
          case  LAYOUT_SESSIONROWLAYOUT: {
            if ("layout/session_row_layout_0".equals(tag)) {
              return new SessionRowLayoutBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_row_layout is invalid. Received: "));
            break;
          }
          // Uses the package-private constant 50, the last of the three non-private constants.
          case  LAYOUT_SESSIONTAB: {
            if ("layout/session_tab_0".equals(tag)) {
              return new SessionTabBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for session_tab is invalid. Received: "));
            break;
          }
          // Case for internal number 51. A new layout's case would go after this one and use the
          // next free number.
          case  LAYOUT_ACTIVITYLANDINGPAGE: {
            // A sw600dp tag builds ActivityLandingPageBindingSw600dpImpl. The default tag is
            // tested next.
            if ("layout-sw600dp/activity_landing_page_0".equals(tag)) {
              return new ActivityLandingPageBindingSw600dpImpl(component, view);
            }
            if ("layout/activity_landing_page_0".equals(tag)) {
              return new ActivityLandingPageBindingImpl(component, view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_landing_page is invalid. Received: "));
            break;
          }
        }
      }
    }
    // Reached by an unknown layoutId, by a missing tag, or by an unmatched tag once the reporter
    // has returned. A null here means this mapper built no binding for the view.
    return null;
  }

  /**
   * The multi-root overload. It checks the input in the same order as the single-view method, but
   * the switch that builds bindings does not appear here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns at once, so the views[0] access below can never throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload. An absent layoutId again gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on views[0] is reported through the same call and message as in the
        // single-view overload.
        BindingErrorReporter.reportMissingTag("view must have a tag");
      }
    }
    // Every path through this overload ends here with null. That includes a known layout whose
    // first view does carry a tag.
    return null;
  }

  /** Nothing binds a view by its tag alone (DataBindingUtil.bind(View)), so no tag is looked up. */
  @Override
  public int getLayoutId(String tag) {
    // The result is 0 for every tag, null included. 0 is the same value INTERNAL_LAYOUT_ID_LOOKUP
    // returns for an absent key, so callers see every tag as an unknown layout.
    return 0;
  }

  /** Only the "_all" id (0) is known. */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 0 gives "_all", while 7, or any negative id, gives null.
    return localId == 0 ? "_all" : null;
  }
}
