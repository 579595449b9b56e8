/*
 * Maps layout resource ids to data-binding classes for a set of layouts. A view's tag string
 * selects among a layout's variants: default, land or sw600dp. The static block maps each layout's
 * R.layout id to a local constant. getDataBinder looks that constant up, reads the root view's tag
 * and builds the binding whose tag string matches. Most variants are built by their binding's
 * constructor from the view. fragment_session_history and the sw600dp session_tab are assembled
 * here from the array that ViewDataBinding.h returns. Unmatched tags are reported through
 * BindingErrorReporter, and null is returned.
 */
package com.zoho.assist;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityDetailsBinding;
import unnamed.ActivityEmailVerificationLandBinding;
import unnamed.ActivityEmailVerificationBinding;
import unnamed.ActivityScheduleSessionBinding;
import unnamed.ActivityScheduleSessionSw600dpBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivitySessionHistoryBinding;
import unnamed.ActivitySettingsBinding;
import unnamed.ActivitySettingsSw600dpBinding;
import unnamed.FragmentComputersListBinding;
import unnamed.FragmentComputersListSw600dpBinding;
import unnamed.FragmentContactUsSw600dpBinding;
import unnamed.FragmentSessionHistoryBinding;
import unnamed.FragmentSessionHistorySw600dpBinding;
import unnamed.HistoryTabSw600dpBinding;
import unnamed.SessionTabSw600dpBinding;
import unnamed.BindingErrorReporter;
import unnamed.TextConcat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * The layouts and layout variants of DataBinderMapperImpl whose binding classes exist nowhere in
 * the tree (another version's screens), and its dependency on the legacy streaming screen's
 * mapper (left out of the build, see the README), moved out of it with their lines unchanged;
 * this file stays out of the build. The cases of fragment_contact_us, history_tab and session_tab
 * hold only their sw600dp variants; their default variants stay in DataBinderMapperImpl, whose
 * layout constants those cases name. The views-array lookup, getLayoutId and convertBrIdToString
 * are DataBinderMapperImpl's, as every mapper needs them.
 */
public class DataBinderMapperImplUnusedKinds extends DataBinderMapper {
  /**
   * These local keys only need to be distinct and above zero, because getDataBinder reads a lookup
   * result of 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 4;

  private static final int LAYOUT_ACTIVITYSCHEDULESESSION = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSESSIONHISTORY = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTCOMPUTERSLIST = 28;

  private static final int LAYOUT_FRAGMENTSESSIONHISTORY = 38;

  /**
   * The capacity of 8 matches the eight put calls below. The table is public static and filled
   * once, when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_session, LAYOUT_ACTIVITYSCHEDULESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_history, LAYOUT_ACTIVITYSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_computers_list, LAYOUT_FRAGMENTCOMPUTERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_history, LAYOUT_FRAGMENTSESSIONHISTORY);
  }

  /**
   * Gives data binding one further mapper, the streaming screen's DataBinderMapperImpl, to consult
   * for layouts this class does not map. The list capacity of 1 matches the single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.zoho.assist.ui.streaming.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped key, so any layout outside the table skips
    // every case and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is reported. If the reporter returns, the method falls through to
      // null.
      if(tag == null) {
        BindingErrorReporter.reportMissingTag("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYDETAILS: {
            // Single-variant layouts accept only their default tag. Anything else, such as a
            // sw600dp tag, is reported as invalid and gives null.
            if ("layout/activity_details_0".equals(tag)) {
              return new ActivityDetailsBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_details is invalid. Received: "));
            break;
          }
          case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
            // Each variant's tag is a distinct exact string, so the order of these checks does not
            // change the result.
            if ("layout-land/activity_email_verification_0".equals(tag)) {
              return new ActivityEmailVerificationLandBinding(view);
            }
            if ("layout/activity_email_verification_0".equals(tag)) {
              return new ActivityEmailVerificationBinding(view);
            }
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for activity_email_verification is invalid. Received: "));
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
          case  LAYOUT_FRAGMENTSESSIONHISTORY: {
            if ("layout-sw600dp/fragment_session_history_0".equals(tag)) {
              // The array's entries are cast by index to each view's type. Index 0 is the root
              // CoordinatorLayout. Of the 23 entries, only the ones passed to the constructor
              // below are kept by the binding.
              Object[] bindings = ViewDataBinding.h(view, 23, null, FragmentSessionHistorySw600dpBinding.VIEWS_WITH_IDS);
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
              // The component is passed as null. The constructor receives the root view plus ten
              // of the views read above.
              FragmentSessionHistorySw600dpBinding binding = new FragmentSessionHistorySw600dpBinding(null, view,
                  imageView18, actionButton1, appBarLayout2, imageView5, toolbarLayout3, cardView11, cardView22,
                  viewPager7, coordinatorLayout0, tabLayout6);
              // -1L sets all 64 flag bits.
              binding.dirtyFlags = -1L;
              // The tags are cleared on the two tagged views the binding holds, and the root view
              // is then tagged under R.id.dataBinding with the binding. Data binding looks a
              // view's binding up under that id.
              binding.floatingButton.setTag(null);
              binding.coordinatorLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.m();
              return binding;
            }
            // The default variant has 21 entries instead of 23. The sw600dp one adds Guidelines at
            // 9 and 10, so its entries from index 9 sit two higher: cardView 11 instead of 9, and
            // the text views 16 and 17 instead of 14 and 15.
            if ("layout/fragment_session_history_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.h(view, 21, null, FragmentSessionHistoryBinding.VIEWS_WITH_IDS);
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
            // Neither variant's tag matched. The tag is reported and the break leads to null.
            BindingErrorReporter.reportInvalidTag(TextConcat.join(tag, "The tag for fragment_session_history is invalid. Received: "));
            break;
          }
          // These three cases name layout constants from DataBinderMapperImpl. They accept only
          // the sw600dp tag. Any other tag breaks without a report, so the method returns null
          // silently.
          case  DataBinderMapperImpl.LAYOUT_FRAGMENTCONTACTUS: {
            if ("layout-sw600dp/fragment_contact_us_0".equals(tag)) {
              return new FragmentContactUsSw600dpBinding(view);
            }
            break;
          }
          case  DataBinderMapperImpl.LAYOUT_HISTORYTAB: {
            if ("layout-sw600dp/history_tab_0".equals(tag)) {
              return new HistoryTabSw600dpBinding(view);
            }
            break;
          }
          case  DataBinderMapperImpl.LAYOUT_SESSIONTAB: {
            if ("layout-sw600dp/session_tab_0".equals(tag)) {
              // 8 entries are passed, with the root ConstraintLayout at index 0. The binding keeps
              // the RecyclerView, the root and the SwipeRefreshLayout.
              Object[] bindings = ViewDataBinding.h(view, 8, null, SessionTabSw600dpBinding.VIEWS_WITH_IDS);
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
              // The flags first get every bit set. The synchronized block below then replaces that
              // value while holding the binding's lock.
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              // mark the binding dirty before rebinding
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.j();
              return binding;
            }
            break;
          }
        }
      }
    }
    // Reached when the layout is unmapped, the tag is missing, or no variant matched.
    return null;
  }

  /**
   * Even for a mapped layout, this overload checks only the first view's tag and builds nothing.
   * Every path returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] is never read on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        BindingErrorReporter.reportMissingTag("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Local id 0 gives "_all". Any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
