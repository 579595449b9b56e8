/*
 * Each instance picks its Delegate once, in the constructor: DelegateWrapper mode 1 when
 * PlatformCheck reports availability, DelegateWrapper mode 0 on an Android runtime, and Canvas2
 * otherwise. The static block creates seven instances and keeps only the first two in fields.
 */
package unnamed;

public final class PlatformFactory {
  public static final PlatformFactory DEFAULT_INSTANCE;
  public static final PlatformFactory SECONDARY_INSTANCE;
  public final Delegate delegate;

  public PlatformFactory(PlatformImpl info) {
    // This check runs before the vendor test, so it takes priority even on Android.
    if (PlatformCheck.isAvailable()) {
      delegate = new DelegateWrapper(info, (byte)1);
    } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      // Android runtimes report this vendor name.
      delegate = new DelegateWrapper(info, (byte)0);
    } else {
      delegate = new Canvas2((byte)25, info);
    }
  }

  static {
    PlatformFactory util = new PlatformFactory(new CoroutineDispatcher2((byte)23));
    DEFAULT_INSTANCE = util;
    SECONDARY_INSTANCE = new PlatformFactory(new Shared((byte) 23));
    new PlatformFactory(new PolicyHolder((byte) 24));
    new PlatformFactory(new CoroutineDispatcher2((byte)24));
    new PlatformFactory(new PolicyHolder((byte) 23));
    new PlatformFactory(new UtilityHub((byte)23));
    new PlatformFactory(new LegacyImpl((byte)23));
  }
}
