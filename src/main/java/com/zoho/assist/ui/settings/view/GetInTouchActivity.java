/*
 * Shows a three-tab contact screen backed by SettingsViewModel. onCreate builds three
 * ContactUsFragment pages, one per contact type, and matching upper-cased tab titles, hands both
 * lists to a pager adapter and links the tab bar to the pager. It then keeps phones in portrait
 * while tablets follow the user's orientation, wires the primary and secondary buttons to click
 * listeners, and subscribes to the view model's submit-button visibility and enable-state LiveData
 * for as long as the activity's lifecycle allows. The page and title lists live on the instance
 * and are filled only while empty, which keeps them in step. A static table maps two-letter region
 * codes to international dialing prefixes.
 */
package com.zoho.assist.ui.settings.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zoho.assist.R;
import com.zoho.assist.databinding.ActivityGetInTouchBinding;
import com.zoho.assist.ui.settings.viewmodel.SettingsViewModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import com.zoho.base.BaseLifeCycleActivity;
import unnamed.ContactClickListener;
import com.zoho.base.BaseViewPagerAdapter;
import unnamed.AppConfig;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import unnamed.ViewInsetsListener;
import androidx.core.view.ViewCompat;
import unnamed.ViewModelObserver;

public final class GetInTouchActivity extends BaseLifeCycleActivity {
    /**
     * Keys are upper-case two-letter region codes and values are dialing prefixes as digit strings
     * with no leading plus. Lookups are case-sensitive, so get("IN") returns "91" while get("in")
     * returns null. Several regions share a value: "US", "CA" and "JM" all map to "1". The map
     * therefore can't be inverted to find a single region from a prefix.
     */
    public static final Map<String, String> countryCodes = MapsKt.mapOf(new Pair<>("AF", "93"), new Pair<>("AL", "355"), new Pair<>("DZ", "213"),
            new Pair<>("AS", "1"), new Pair<>("AD", "376"), new Pair<>("AO", "244"), new Pair<>("AI", "1"), new Pair<>("AG", "1"),
            new Pair<>("AR", "54"), new Pair<>("AM", "374"), new Pair<>("AW", "297"), new Pair<>("AU", "61"), new Pair<>("AT", "43"),
            new Pair<>("AZ", "994"), new Pair<>("BS", "1"), new Pair<>("BH", "973"), new Pair<>("BD", "880"), new Pair<>("BB", "1"),
            new Pair<>("BY", "375"), new Pair<>("BE", "32"), new Pair<>("BZ", "501"), new Pair<>("BJ", "229"), new Pair<>("BM", "1"),
            new Pair<>("BT", "975"), new Pair<>("BA", "387"), new Pair<>("BW", "267"), new Pair<>("BR", "55"), new Pair<>("IO", "246"),
            new Pair<>("BG", "359"), new Pair<>("BF", "226"), new Pair<>("BI", "257"), new Pair<>("KH", "855"),
            new Pair<>("CM", "237"), new Pair<>("CA", "1"), new Pair<>("CV", "238"), new Pair<>("KY", "345"), new Pair<>("CF", "236"),
            new Pair<>("TD", "235"), new Pair<>("CL", "56"), new Pair<>("CN", "86"), new Pair<>("CX", "61"), new Pair<>("CO", "57"),
            new Pair<>("KM", "269"), new Pair<>("CG", "242"), new Pair<>("CK", "682"), new Pair<>("CR", "506"),
            new Pair<>("HR", "385"), new Pair<>("CU", "53"), new Pair<>("CY", "357"), new Pair<>("CZ", "420"), new Pair<>("DK", "45"),
            new Pair<>("DJ", "253"), new Pair<>("DM", "1"), new Pair<>("DO", "1"), new Pair<>("EC", "593"), new Pair<>("EG", "20"),
            new Pair<>("SV", "503"), new Pair<>("GQ", "240"), new Pair<>("ER", "291"), new Pair<>("EE", "372"),
            new Pair<>("ET", "251"), new Pair<>("FO", "298"), new Pair<>("FJ", "679"), new Pair<>("FI", "358"), new Pair<>("FR", "33"),
            new Pair<>("GF", "594"), new Pair<>("PF", "689"), new Pair<>("GA", "241"), new Pair<>("GM", "220"),
            new Pair<>("GE", "995"), new Pair<>("DE", "49"), new Pair<>("GH", "233"), new Pair<>("GI", "350"), new Pair<>("GR", "30"),
            new Pair<>("GL", "299"), new Pair<>("GD", "1"), new Pair<>("GP", "590"), new Pair<>("GU", "1"), new Pair<>("GT", "502"),
            new Pair<>("GN", "224"), new Pair<>("GW", "245"), new Pair<>("GY", "592"), new Pair<>("HT", "509"),
            new Pair<>("HN", "504"), new Pair<>("HU", "36"), new Pair<>("IS", "354"), new Pair<>("IN", "91"), new Pair<>("ID", "62"),
            new Pair<>("IQ", "964"), new Pair<>("IE", "353"), new Pair<>("IL", "972"), new Pair<>("IT", "39"), new Pair<>("JM", "1"),
            new Pair<>("JP", "81"), new Pair<>("JO", "962"), new Pair<>("KZ", "77"), new Pair<>("KE", "254"), new Pair<>("KI", "686"),
            new Pair<>("KW", "965"), new Pair<>("KG", "996"), new Pair<>("LV", "371"), new Pair<>("LB", "961"),
            new Pair<>("LS", "266"), new Pair<>("LR", "231"), new Pair<>("LI", "423"), new Pair<>("LT", "370"),
            new Pair<>("LU", "352"), new Pair<>("MG", "261"), new Pair<>("MW", "265"), new Pair<>("MY", "60"), new Pair<>("MV", "960"),
            new Pair<>("ML", "223"), new Pair<>("MT", "356"), new Pair<>("MH", "692"), new Pair<>("MQ", "596"),
            new Pair<>("MR", "222"), new Pair<>("MU", "230"), new Pair<>("YT", "262"), new Pair<>("MX", "52"), new Pair<>("MC", "377"),
            new Pair<>("MN", "976"), new Pair<>("ME", "382"), new Pair<>("MS", "1"), new Pair<>("MA", "212"), new Pair<>("MM", "95"),
            new Pair<>("NA", "264"), new Pair<>("NR", "674"), new Pair<>("NP", "977"), new Pair<>("NL", "31"), new Pair<>("AN", "599"),
            new Pair<>("NC", "687"), new Pair<>("NZ", "64"), new Pair<>("NI", "505"), new Pair<>("NE", "227"), new Pair<>("NG", "234"),
            new Pair<>("NU", "683"), new Pair<>("NF", "672"), new Pair<>("MP", "1"), new Pair<>("NO", "47"), new Pair<>("OM", "968"),
            new Pair<>("PK", "92"), new Pair<>("PW", "680"), new Pair<>("PA", "507"), new Pair<>("PG", "675"), new Pair<>("PY", "595"),
            new Pair<>("PE", "51"), new Pair<>("PH", "63"), new Pair<>("PL", "48"), new Pair<>("PT", "351"), new Pair<>("PR", "1"),
            new Pair<>("QA", "974"), new Pair<>("RO", "40"), new Pair<>("RW", "250"), new Pair<>("WS", "685"), new Pair<>("SM", "378"),
            new Pair<>("SA", "966"), new Pair<>("SN", "221"), new Pair<>("RS", "381"), new Pair<>("SC", "248"),
            new Pair<>("SL", "232"), new Pair<>("SG", "65"), new Pair<>("SK", "421"), new Pair<>("SI", "386"), new Pair<>("SB", "677"),
            new Pair<>("ZA", "27"), new Pair<>("GS", "500"), new Pair<>("ES", "34"), new Pair<>("LK", "94"), new Pair<>("SD", "249"),
            new Pair<>("SR", "597"), new Pair<>("SZ", "268"), new Pair<>("SE", "46"), new Pair<>("CH", "41"), new Pair<>("TJ", "992"),
            new Pair<>("TH", "66"), new Pair<>("TG", "228"), new Pair<>("TK", "690"), new Pair<>("TO", "676"), new Pair<>("TT", "1"),
            new Pair<>("TN", "216"), new Pair<>("TR", "90"), new Pair<>("TM", "993"), new Pair<>("TC", "1"), new Pair<>("TV", "688"),
            new Pair<>("UG", "256"), new Pair<>("UA", "380"), new Pair<>("AE", "971"), new Pair<>("GB", "44"), new Pair<>("US", "1"),
            new Pair<>("UY", "598"), new Pair<>("UZ", "998"), new Pair<>("VU", "678"), new Pair<>("WF", "681"),
            new Pair<>("YE", "967"), new Pair<>("ZM", "260"), new Pair<>("ZW", "263"), new Pair<>("BO", "591"),
            new Pair<>("BN", "673"), new Pair<>("CC", "61"), new Pair<>("CD", "243"), new Pair<>("CI", "225"), new Pair<>("FK", "500"),
            new Pair<>("GG", "44"), new Pair<>("VA", "379"), new Pair<>("HK", "852"), new Pair<>("IR", "98"), new Pair<>("IM", "44"),
            new Pair<>("JE", "44"), new Pair<>("KP", "850"), new Pair<>("KR", "82"), new Pair<>("LA", "856"), new Pair<>("LY", "218"),
            new Pair<>("MO", "853"), new Pair<>("MK", "389"), new Pair<>("FM", "691"), new Pair<>("MD", "373"),
            new Pair<>("MZ", "258"), new Pair<>("PS", "970"), new Pair<>("PN", "872"), new Pair<>("RE", "262"), new Pair<>("RU", "7"),
            new Pair<>("BL", "590"), new Pair<>("SH", "290"), new Pair<>("KN", "1"), new Pair<>("LC", "1"), new Pair<>("MF", "590"),
            new Pair<>("PM", "508"), new Pair<>("VC", "1"), new Pair<>("ST", "239"), new Pair<>("SO", "252"), new Pair<>("SJ", "47"),
            new Pair<>("SY", "963"), new Pair<>("TW", "886"), new Pair<>("TZ", "255"), new Pair<>("TL", "670"), new Pair<>("VE", "58"),
            new Pair<>("VN", "84"), new Pair<>("VG", "284"), new Pair<>("VI", "340"));
    /**
     * Pages shown by the pager, in tab order; filled once in onCreate and paired by index with
     * tabTitles.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, one for each entry in fragments at the same index; the two lists must always
     * have the same size.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    public final int getBindingVariable() {
        return 27;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_get_in_touch;
    }

    @Override
    public final Class<SettingsViewModel> getViewModelClass() {
        // onCreate casts getViewModel() to SettingsViewModel, so this class and those casts must
        // agree or the casts throw ClassCastException.
        return SettingsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = ((ActivityGetInTouchBinding) getBinding()).toolbar;
        ViewInsetsListener insetsListener = new ViewInsetsListener(11);
        // setOnApplyWindowInsetsListener keeps a single listener per view, so this replaces any
        // earlier insets listener on the toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, insetsListener);
        // The lists are filled only while empty, so the three pages and three titles are added
        // once per activity instance and both lists stay at length three; if entries are already
        // present they are reused rather than doubled.
        if (this.fragments.size() == 0) {
            // The three pages are separate ContactUsFragment instances, told apart only by their
            // contact_type argument.
            Fragment contactFragment = new ContactUsFragment();
            Bundle contactArgs = new Bundle();
            // ContactUsFragment reads "contact_type". Types 0, 1 and 2 must keep the same order as
            // the contact, call and demo titles added below.
            contactArgs.putInt("contact_type", 0);
            // Arguments are attached while the fragment is still new, before the adapter can add
            // it to a fragment manager.
            contactFragment.setArguments(contactArgs);
            this.fragments.add(contactFragment);
            Fragment callFragment = new ContactUsFragment();
            Bundle callArgs = new Bundle();
            callArgs.putInt("contact_type", 1);
            callFragment.setArguments(callArgs);
            this.fragments.add(callFragment);
            Fragment demoFragment = new ContactUsFragment();
            Bundle demoArgs = new Bundle();
            demoArgs.putInt("contact_type", 2);
            demoFragment.setArguments(demoArgs);
            this.fragments.add(demoFragment);
            ArrayList<String> arrayList = this.tabTitles;
            String string = getString(R.string.app_contactus_contact);
            // Upper-casing follows the device's default locale, so titles obey local casing rules;
            // under a Turkish locale, for instance, a lower-case i becomes İ rather than I.
            String upperCase = string.toUpperCase(Locale.getDefault());
            arrayList.add(upperCase);
            ArrayList<String> arrayList2 = this.tabTitles;
            String string2 = getString(R.string.app_contactus_call);
            String upperCase2 = string2.toUpperCase(Locale.getDefault());
            arrayList2.add(upperCase2);
            ArrayList<String> arrayList3 = this.tabTitles;
            String string3 = getString(R.string.app_contactus_demo);
            String upperCase3 = string3.toUpperCase(Locale.getDefault());
            arrayList3.add(upperCase3);
        }
        // The adapter receives the same list objects held in the fields, so nothing here copies
        // the pages or titles built above.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ViewPager viewPager = ((ActivityGetInTouchBinding) getBinding()).viewPager;
        BaseViewPagerAdapter contactPagerAdapter = new BaseViewPagerAdapter(supportFragmentManager, this.fragments, this.tabTitles);
        // The adapter is set first, then the tab layout is linked to the pager, giving one tab per
        // page. The offscreen limit of 2 set next means that, with three pages, every page stays
        // created whichever tab is selected, because the farthest page is never more than two
        // positions away.
        viewPager.setAdapter(contactPagerAdapter);
        ((ActivityGetInTouchBinding) getBinding()).tabLayout.setupWithViewPager(((ActivityGetInTouchBinding) getBinding()).viewPager);
        ((ActivityGetInTouchBinding) getBinding()).viewPager.setOffscreenPageLimit(2);
        // A device counts as a tablet when the isTablet resource is true for the current
        // configuration or the static AppConfig.isTablet flag is set; either one is enough.
        boolean z = getResources().getBoolean(R.bool.isTablet) || AppConfig.isTablet;
        // 2 is ActivityInfo.SCREEN_ORIENTATION_USER and 1 is SCREEN_ORIENTATION_PORTRAIT, so
        // tablets rotate as the user's settings allow while phones stay in portrait.
        setRequestedOrientation(z ? 2 : 1);
        ((ActivityGetInTouchBinding) getBinding()).primaryButton.setOnClickListener(new ContactClickListener(this, 0));
        ((ActivityGetInTouchBinding) getBinding()).secondaryButton.setOnClickListener(new ContactClickListener(this, 1));
        ((SettingsViewModel) getViewModel()).getSubmitButtonVisibilityLiveData().observe(this, new ViewModelObserver(this, 0));
        ((SettingsViewModel) getViewModel()).getSubmitButtonEnableStateLiveData().observe(this, new ViewModelObserver(this, 1));
    }
}
