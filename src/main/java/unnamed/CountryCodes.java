/*
 * Holds a fixed list of Country entries, each built from a display name, a two-letter region code
 * and a dialing prefix written with a leading plus sign.
 */
package unnamed;

import java.util.List;

public abstract class CountryCodes {
    /**
     * The 54 entries are sorted by display name, not by region code (Croatia carries HR, Germany
     * DE). Region codes here are all distinct, but dialing prefixes are not: Canada and the United
     * States both use +1, so a search by prefix alone can match two entries and the first match in
     * list order is Canada.
     */
    public static final List countries = CollectionUtils.listOf(new Country[]{new Country("Afghanistan", "AF", "+93"), new Country("Albania", "AL", "+355"), new Country("Argentina", "AR", "+54"), new Country("Australia", "AU", "+61"), new Country("Austria", "AT", "+43"), new Country("Belgium", "BE", "+32"), new Country("Brazil", "BR", "+55"), new Country("Canada", "CA", "+1"), new Country("Chile", "CL", "+56"), new Country("China", "CN", "+86"), new Country("Colombia", "CO", "+57"), new Country("Croatia", "HR", "+385"), new Country("Czech Republic", "CZ", "+420"), new Country("Denmark", "DK", "+45"), new Country("Egypt", "EG", "+20"), new Country("Finland", "FI", "+358"), new Country("France", "FR", "+33"), new Country("Germany", "DE", "+49"), new Country("Greece", "GR", "+30"), new Country("Hong Kong", "HK", "+852"), new Country("Hungary", "HU", "+36"), new Country("India", "IN", "+91"), new Country("Indonesia", "ID", "+62"), new Country("Ireland", "IE", "+353"), new Country("Israel", "IL", "+972"), new Country("Italy", "IT", "+39"), new Country("Japan", "JP", "+81"), new Country("Malaysia", "MY", "+60"), new Country("Mexico", "MX", "+52"), new Country("Netherlands", "NL", "+31"), new Country("New Zealand", "NZ", "+64"), new Country("Nigeria", "NG", "+234"), new Country("Norway", "NO", "+47"), new Country("Pakistan", "PK", "+92"), new Country("Philippines", "PH", "+63"), new Country("Poland", "PL", "+48"), new Country("Portugal", "PT", "+351"), new Country("Romania", "RO", "+40"), new Country("Russia", "RU", "+7"), new Country("Saudi Arabia", "SA", "+966"), new Country("Singapore", "SG", "+65"), new Country("South Africa", "ZA", "+27"), new Country("South Korea", "KR", "+82"), new Country("Spain", "ES", "+34"), new Country("Sweden", "SE", "+46"), new Country("Switzerland", "CH", "+41"), new Country("Taiwan", "TW", "+886"), new Country("Thailand", "TH", "+66"), new Country("Turkey", "TR", "+90"), new Country("Ukraine", "UA", "+380"), new Country("United Arab Emirates", "AE", "+971"), new Country("United Kingdom", "GB", "+44"), new Country("United States", "US", "+1"), new Country("Vietnam", "VN", "+84")});
}
