/*
 * Holds style ids as static ints that are not final. Each field's literal equals the hex digits in
 * its name, for example styleRes7f140121 holds 0x7f140121, and no code in this file reads or
 * changes them.
 */
package com.norletra.ncertsolutionhindi;

public final class StyleRes {
    public static int styleRes7f140002 = 0x7f140002;
    public static int styleRes7f140121 = 0x7f140121;
    public static int styleRes7f140122 = 0x7f140122;
    public static int styleRes7f14012a = 0x7f14012a;
    public static int styleRes7f14012b = 0x7f14012b;
    public static int styleRes7f14012c = 0x7f14012c;
    public static int styleRes7f14012d = 0x7f14012d;
    public static int styleRes7f14012e = 0x7f14012e;
    public static int styleRes7f14012f = 0x7f14012f;
    public static int styleRes7f140154 = 0x7f140154;
    public static int styleRes7f140155 = 0x7f140155;
    public static int styleRes7f140164 = 0x7f140164;
    public static int styleRes7f140165 = 0x7f140165;
    public static int styleRes7f1401b6 = 0x7f1401b6;
}
