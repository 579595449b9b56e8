package unnamed

/**
 * One entry of the dial-code table (CountryCodes.countries): the display name, the two-letter ISO
 * 3166-1 code and the dial prefix with its leading plus, e.g. ("India", "IN", "+91").
 */
data class Country(val countryName: String, val countryCode: String, val dialCode: String)
