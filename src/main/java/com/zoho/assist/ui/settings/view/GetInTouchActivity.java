package com.zoho.assist.ui.settings.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zoho.assist.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.BaseBindingActivity;
import unnamed.ActivityGetInTouchBinding;
import unnamed.ContactClickListener;
import unnamed.ContactFragment;
import unnamed.ContactPagerAdapter;
import unnamed.AppConfig;
import unnamed.CountryDialCode;
import unnamed.MapFactory;
import unnamed.SettingsViewModel;
import unnamed.ToolbarInsetsListener;
import androidx.core.view.ViewCompat;
import unnamed.ViewModelObserver;

public final class GetInTouchActivity extends BaseBindingActivity {
    /**
     * Each entry pairs a two-letter region code with a dial code, held as a digit string without
     * "+". Dial codes repeat across regions: "1" covers US, CA and many others, "44" covers GB,
     * GG, IM and JE, and "500" covers GS and FK. So a dial code alone never identifies one region,
     * and the map cannot be inverted without losing entries.
     */
    public static final Map COUNTRY_DIAL_CODES = MapFactory.mapOf(new CountryDialCode("AF", "93"), new CountryDialCode("AL", "355"), new CountryDialCode("DZ", "213"),
            new CountryDialCode("AS", "1"), new CountryDialCode("AD", "376"), new CountryDialCode("AO", "244"), new CountryDialCode("AI", "1"), new CountryDialCode("AG", "1"),
            new CountryDialCode("AR", "54"), new CountryDialCode("AM", "374"), new CountryDialCode("AW", "297"), new CountryDialCode("AU", "61"), new CountryDialCode("AT", "43"),
            new CountryDialCode("AZ", "994"), new CountryDialCode("BS", "1"), new CountryDialCode("BH", "973"), new CountryDialCode("BD", "880"), new CountryDialCode("BB", "1"),
            new CountryDialCode("BY", "375"), new CountryDialCode("BE", "32"), new CountryDialCode("BZ", "501"), new CountryDialCode("BJ", "229"), new CountryDialCode("BM", "1"),
            new CountryDialCode("BT", "975"), new CountryDialCode("BA", "387"), new CountryDialCode("BW", "267"), new CountryDialCode("BR", "55"), new CountryDialCode("IO", "246"),
            new CountryDialCode("BG", "359"), new CountryDialCode("BF", "226"), new CountryDialCode("BI", "257"), new CountryDialCode("KH", "855"),
            new CountryDialCode("CM", "237"), new CountryDialCode("CA", "1"), new CountryDialCode("CV", "238"), new CountryDialCode("KY", "345"), new CountryDialCode("CF", "236"),
            new CountryDialCode("TD", "235"), new CountryDialCode("CL", "56"), new CountryDialCode("CN", "86"), new CountryDialCode("CX", "61"), new CountryDialCode("CO", "57"),
            new CountryDialCode("KM", "269"), new CountryDialCode("CG", "242"), new CountryDialCode("CK", "682"), new CountryDialCode("CR", "506"),
            new CountryDialCode("HR", "385"), new CountryDialCode("CU", "53"), new CountryDialCode("CY", "537"), new CountryDialCode("CZ", "420"), new CountryDialCode("DK", "45"),
            new CountryDialCode("DJ", "253"), new CountryDialCode("DM", "1"), new CountryDialCode("DO", "1"), new CountryDialCode("EC", "593"), new CountryDialCode("EG", "20"),
            new CountryDialCode("SV", "503"), new CountryDialCode("GQ", "240"), new CountryDialCode("ER", "291"), new CountryDialCode("EE", "372"),
            new CountryDialCode("ET", "251"), new CountryDialCode("FO", "298"), new CountryDialCode("FJ", "679"), new CountryDialCode("FI", "358"), new CountryDialCode("FR", "33"),
            new CountryDialCode("GF", "594"), new CountryDialCode("PF", "689"), new CountryDialCode("GA", "241"), new CountryDialCode("GM", "220"),
            new CountryDialCode("GE", "995"), new CountryDialCode("DE", "49"), new CountryDialCode("GH", "233"), new CountryDialCode("GI", "350"), new CountryDialCode("GR", "30"),
            new CountryDialCode("GL", "299"), new CountryDialCode("GD", "1"), new CountryDialCode("GP", "590"), new CountryDialCode("GU", "1"), new CountryDialCode("GT", "502"),
            new CountryDialCode("GN", "224"), new CountryDialCode("GW", "245"), new CountryDialCode("GY", "595"), new CountryDialCode("HT", "509"),
            new CountryDialCode("HN", "504"), new CountryDialCode("HU", "36"), new CountryDialCode("IS", "354"), new CountryDialCode("IN", "91"), new CountryDialCode("ID", "62"),
            new CountryDialCode("IQ", "964"), new CountryDialCode("IE", "353"), new CountryDialCode("IL", "972"), new CountryDialCode("IT", "39"), new CountryDialCode("JM", "1"),
            new CountryDialCode("JP", "81"), new CountryDialCode("JO", "962"), new CountryDialCode("KZ", "77"), new CountryDialCode("KE", "254"), new CountryDialCode("KI", "686"),
            new CountryDialCode("KW", "965"), new CountryDialCode("KG", "996"), new CountryDialCode("LV", "371"), new CountryDialCode("LB", "961"),
            new CountryDialCode("LS", "266"), new CountryDialCode("LR", "231"), new CountryDialCode("LI", "423"), new CountryDialCode("LT", "370"),
            new CountryDialCode("LU", "352"), new CountryDialCode("MG", "261"), new CountryDialCode("MW", "265"), new CountryDialCode("MY", "60"), new CountryDialCode("MV", "960"),
            new CountryDialCode("ML", "223"), new CountryDialCode("MT", "356"), new CountryDialCode("MH", "692"), new CountryDialCode("MQ", "596"),
            new CountryDialCode("MR", "222"), new CountryDialCode("MU", "230"), new CountryDialCode("YT", "262"), new CountryDialCode("MX", "52"), new CountryDialCode("MC", "377"),
            new CountryDialCode("MN", "976"), new CountryDialCode("ME", "382"), new CountryDialCode("MS", "1"), new CountryDialCode("MA", "212"), new CountryDialCode("MM", "95"),
            new CountryDialCode("NA", "264"), new CountryDialCode("NR", "674"), new CountryDialCode("NP", "977"), new CountryDialCode("NL", "31"), new CountryDialCode("AN", "599"),
            new CountryDialCode("NC", "687"), new CountryDialCode("NZ", "64"), new CountryDialCode("NI", "505"), new CountryDialCode("NE", "227"), new CountryDialCode("NG", "234"),
            new CountryDialCode("NU", "683"), new CountryDialCode("NF", "672"), new CountryDialCode("MP", "1"), new CountryDialCode("NO", "47"), new CountryDialCode("OM", "968"),
            new CountryDialCode("PK", "92"), new CountryDialCode("PW", "680"), new CountryDialCode("PA", "507"), new CountryDialCode("PG", "675"), new CountryDialCode("PY", "595"),
            new CountryDialCode("PE", "51"), new CountryDialCode("PH", "63"), new CountryDialCode("PL", "48"), new CountryDialCode("PT", "351"), new CountryDialCode("PR", "1"),
            new CountryDialCode("QA", "974"), new CountryDialCode("RO", "40"), new CountryDialCode("RW", "250"), new CountryDialCode("WS", "685"), new CountryDialCode("SM", "378"),
            new CountryDialCode("SA", "966"), new CountryDialCode("SN", "221"), new CountryDialCode("RS", "381"), new CountryDialCode("SC", "248"),
            new CountryDialCode("SL", "232"), new CountryDialCode("SG", "65"), new CountryDialCode("SK", "421"), new CountryDialCode("SI", "386"), new CountryDialCode("SB", "677"),
            new CountryDialCode("ZA", "27"), new CountryDialCode("GS", "500"), new CountryDialCode("ES", "34"), new CountryDialCode("LK", "94"), new CountryDialCode("SD", "249"),
            new CountryDialCode("SR", "597"), new CountryDialCode("SZ", "268"), new CountryDialCode("SE", "46"), new CountryDialCode("CH", "41"), new CountryDialCode("TJ", "992"),
            new CountryDialCode("TH", "66"), new CountryDialCode("TG", "228"), new CountryDialCode("TK", "690"), new CountryDialCode("TO", "676"), new CountryDialCode("TT", "1"),
            new CountryDialCode("TN", "216"), new CountryDialCode("TR", "90"), new CountryDialCode("TM", "993"), new CountryDialCode("TC", "1"), new CountryDialCode("TV", "688"),
            new CountryDialCode("UG", "256"), new CountryDialCode("UA", "380"), new CountryDialCode("AE", "971"), new CountryDialCode("GB", "44"), new CountryDialCode("US", "1"),
            new CountryDialCode("UY", "598"), new CountryDialCode("UZ", "998"), new CountryDialCode("VU", "678"), new CountryDialCode("WF", "681"),
            new CountryDialCode("YE", "967"), new CountryDialCode("ZM", "260"), new CountryDialCode("ZW", "263"), new CountryDialCode("BO", "591"),
            new CountryDialCode("BN", "673"), new CountryDialCode("CC", "61"), new CountryDialCode("CD", "243"), new CountryDialCode("CI", "225"), new CountryDialCode("FK", "500"),
            new CountryDialCode("GG", "44"), new CountryDialCode("VA", "379"), new CountryDialCode("HK", "852"), new CountryDialCode("IR", "98"), new CountryDialCode("IM", "44"),
            new CountryDialCode("JE", "44"), new CountryDialCode("KP", "850"), new CountryDialCode("KR", "82"), new CountryDialCode("LA", "856"), new CountryDialCode("LY", "218"),
            new CountryDialCode("MO", "853"), new CountryDialCode("MK", "389"), new CountryDialCode("FM", "691"), new CountryDialCode("MD", "373"),
            new CountryDialCode("MZ", "258"), new CountryDialCode("PS", "970"), new CountryDialCode("PN", "872"), new CountryDialCode("RE", "262"), new CountryDialCode("RU", "7"),
            new CountryDialCode("BL", "590"), new CountryDialCode("SH", "290"), new CountryDialCode("KN", "1"), new CountryDialCode("LC", "1"), new CountryDialCode("MF", "590"),
            new CountryDialCode("PM", "508"), new CountryDialCode("VC", "1"), new CountryDialCode("ST", "239"), new CountryDialCode("SO", "252"), new CountryDialCode("SJ", "47"),
            new CountryDialCode("SY", "963"), new CountryDialCode("TW", "886"), new CountryDialCode("TZ", "255"), new CountryDialCode("TL", "670"), new CountryDialCode("VE", "58"),
            new CountryDialCode("VN", "84"), new CountryDialCode("VG", "284"), new CountryDialCode("VI", "340"));
    /**
     * fragments and tabTitles are parallel lists: the title at index i labels the page at index i.
     * The pager adapter is handed these same list objects, so any later add or remove here changes
     * the pager too. Both lists must always keep the same size and order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    public final int getVariableId() {
        return 27;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_get_in_touch;
    }

    @Override
    public final Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = ((ActivityGetInTouchBinding) getBinding()).toolbar;
        ToolbarInsetsListener insetsListener = new ToolbarInsetsListener(11);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, insetsListener);
        // The lists are filled only while empty, so the three pages and titles are never appended
        // twice. A new activity instance starts with empty lists and rebuilds them.
        if (this.fragments.size() == 0) {
            Fragment contactFragment = new ContactFragment();
            Bundle contactArgs = new Bundle();
            // ContactFragment reads "contact_type". Types 0, 1 and 2 must keep the same order as
            // the contact, call and demo titles added below.
            contactArgs.putInt("contact_type", 0);
            contactFragment.setArguments(contactArgs);
            this.fragments.add(contactFragment);
            Fragment callFragment = new ContactFragment();
            Bundle callArgs = new Bundle();
            callArgs.putInt("contact_type", 1);
            callFragment.setArguments(callArgs);
            this.fragments.add(callFragment);
            Fragment demoFragment = new ContactFragment();
            Bundle demoArgs = new Bundle();
            demoArgs.putInt("contact_type", 2);
            demoFragment.setArguments(demoArgs);
            this.fragments.add(demoFragment);
            ArrayList<String> arrayList = this.tabTitles;
            String string = getString(R.string.app_contactus_contact);
            // Titles are uppercased with the device locale, so the casing follows the user's
            // language rules, for example in Turkish "i" becomes dotted "İ".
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
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ViewPager viewPager = ((ActivityGetInTouchBinding) getBinding()).viewPager;
        // The adapter receives references to this activity's lists, not copies. Both are assigned
        // before setAdapter, so the pager's first page count already sees all three pages.
        ContactPagerAdapter contactPagerAdapter = new ContactPagerAdapter(supportFragmentManager);
        contactPagerAdapter.fragments = this.fragments;
        contactPagerAdapter.tabTitles = this.tabTitles;
        viewPager.setAdapter(contactPagerAdapter);
        ((ActivityGetInTouchBinding) getBinding()).tabLayout.setupWithViewPager(((ActivityGetInTouchBinding) getBinding()).viewPager);
        ((ActivityGetInTouchBinding) getBinding()).viewPager.setOffscreenPageLimit(2);
        // A tablet is detected from either the resource flag or AppConfig.
        boolean z = getResources().getBoolean(R.bool.isTablet) || AppConfig.isTablet;
        // 2 is ActivityInfo.SCREEN_ORIENTATION_USER, so tablets follow the user's rotation
        // setting. 1 is SCREEN_ORIENTATION_PORTRAIT, so phones stay locked in portrait.
        setRequestedOrientation(z ? 2 : 1);
        ((ActivityGetInTouchBinding) getBinding()).primaryButton.setOnClickListener(new ContactClickListener(this, 0));
        ((ActivityGetInTouchBinding) getBinding()).secondaryButton.setOnClickListener(new ContactClickListener(this, 1));
        ((SettingsViewModel) getViewModel()).phoneNumber.observe(this, new ViewModelObserver(this, 0));
        ((SettingsViewModel) getViewModel()).webUrl.observe(this, new ViewModelObserver(this, 1));
    }
}
