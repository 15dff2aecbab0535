/*
 * Holds string resource ids as static ints that are not final, so any code can reassign them. Each
 * stringRes field holds the literal whose hex digits appear in its own name. The last five fields
 * instead copy their values from the generated R.string class when StringRes is initialized.
 */
package com.norletra.ncertsolutionhindi;

public final class StringRes {
    /**
     * The name and the value share the same hex digits; for example, stringRes7f130038 holds
     * 0x7f130038.
     */
    public static int stringRes7f13001c = 0x7f13001c;
    public static int stringRes7f13001d = 0x7f13001d;
    public static int stringRes7f13001e = 0x7f13001e;
    public static int stringRes7f130021 = 0x7f130021;
    public static int stringRes7f130022 = 0x7f130022;
    public static int stringRes7f130023 = 0x7f130023;
    public static int stringRes7f130024 = 0x7f130024;
    public static int stringRes7f130025 = 0x7f130025;
    public static int stringRes7f130026 = 0x7f130026;
    public static int stringRes7f130027 = 0x7f130027;
    public static int stringRes7f130028 = 0x7f130028;
    public static int stringRes7f130029 = 0x7f130029;
    public static int stringRes7f13002a = 0x7f13002a;
    public static int stringRes7f130038 = 0x7f130038;
    public static int stringRes7f13003e = 0x7f13003e;
    public static int stringRes7f130054 = 0x7f130054;
    public static int stringRes7f130055 = 0x7f130055;
    public static int stringRes7f130060 = 0x7f130060;
    public static int stringRes7f130061 = 0x7f130061;
    public static int stringRes7f130062 = 0x7f130062;
    public static int stringRes7f130069 = 0x7f130069;
    public static int stringRes7f13006d = 0x7f13006d;
    public static int stringRes7f130072 = 0x7f130072;
    public static int stringRes7f130084 = 0x7f130084;
    public static int stringRes7f1300e8 = 0x7f1300e8;
    public static int stringRes7f1300e9 = 0x7f1300e9;
    public static int stringRes7f1300ef = 0x7f1300ef;
    public static int stringRes7f1300f1 = 0x7f1300f1;
    public static int stringRes7f1300f2 = 0x7f1300f2;
    public static int stringRes7f130101 = 0x7f130101;
    public static int stringRes7f130102 = 0x7f130102;
    public static int stringRes7f130109 = 0x7f130109;
    public static int stringRes7f13010e = 0x7f13010e;
    public static int stringRes7f13010f = 0x7f13010f;
    public static int stringRes7f130113 = 0x7f130113;
    public static int stringRes7f130114 = 0x7f130114;
    public static int stringRes7f130115 = 0x7f130115;
    public static int stringRes7f130116 = 0x7f130116;
    /**
     * These five read R.string when the class initializes, so they take whatever ids the build
     * generates rather than fixed literals.
     */
    public static int appName = R.string.app_name;
    public static int contactSubject = R.string.contact_subject;
    public static int drawerOpen = R.string.drawer_open;
    public static int drawerClose = R.string.drawer_close;
    public static int hindi = R.string.hindi;
}
