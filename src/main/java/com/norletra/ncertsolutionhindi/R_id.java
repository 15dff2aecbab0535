package com.norletra.ncertsolutionhindi;

/**
 * View and menu item ids, non-final like IdRes, so callers read the values at runtime.
 */
public final class R_id {
    public static int navContact = R.id.navContact;
    public static int navRate = R.id.navRate;
    public static int navPolicy = R.id.navPolicy;
    public static int navAbout = R.id.navAbout;
    public static int navWebsite = R.id.navWebsite;
    public static int navMoreApps = R.id.navMoreApps;
    public static int container = R.id.container;
    public static int menuShare = R.id.menuShare;
    public static int menuRate = R.id.menuRate;
}
