/*
 * Each constant is the id a binding's setVariable compares against.
 * BottomAppBarNavigationBindingImpl accepts only bottomAppBarViewModel (1), and the empty-view
 * adapter passes emptyViewModel (5). Renumbering a field changes which variable any binding built
 * against these ids receives.
 */
package com.zoho.assist.ui.streaming;

/**
 * Data-binding variable ids of this module, written by hand in the generated form: _all is 0,
 * then every bindable name in alphabetical order.
 */
public class BR {
  /**
   * Id 0 is not a variable. Data binding uses it in property-change notifications to mean that
   * every property changed.
   */
  public static final int _all = 0;

  public static final int bottomAppBarViewModel = 1;

  public static final int chatViewModel = 2;

  public static final int countryCodeListItemViewModel = 3;

  public static final int countryCodeSearchListViewModel = 4;

  public static final int emptyViewModel = 5;

  public static final int fileTransferViewModel = 6;

  public static final int gestureTourViewModel = 7;

  public static final int inviteScreenViewModel = 8;

  public static final int networkStatsRowViewModel = 9;

  public static final int networkStatsViewModel = 10;

  public static final int preferencesViewModel = 11;

  public static final int sessionListDialogItemViewModel = 12;

  public static final int sessionViewModel = 13;

  public static final int streamScreenViewModel = 14;

  public static final int streamViewModel = 15;

  public static final int switchCloud = 16;

  public static final int switchDevice = 17;

  public static final int switchParentCloud = 18;

  public static final int switchParentDevice = 19;

  public static final int toolsViewModel = 20;

  public static final int viewViewModel = 21;

  public static final int webViewViewModel = 22;
}
