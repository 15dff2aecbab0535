/*
 * Two menu-named int ids, kept as static fields that are not final.
 */
package com.norletra.ncertsolutionhindi;

public final class IdRes {
    public static int mainMenu = 0x7f0f0001;
    public static int pdfMenu = 0x7f0f0002;
}
