/*
 * Holds the drawable ids of the subject icons that CategoryData gives its books. The fields are
 * static but not final, so they are not compile-time constants: classes that read them fetch the
 * value at run time instead of copying it in.
 */
package com.norletra.ncertsolutionhindi;

/**
 * The subject icons, non-final like IdRes.
 */
public final class DrawableRes {
    public static int maths = R.drawable.maths;
    public static int physics = R.drawable.physics;
    public static int chemistry = R.drawable.chemistry;
    public static int biology = R.drawable.biology;
    public static int economics = R.drawable.economics;
    public static int geography = R.drawable.geography;
    public static int politicalScience = R.drawable.political_science;
    public static int history = R.drawable.history;
    public static int sociology = R.drawable.sociology;
    public static int english = R.drawable.english;
    public static int hindi = R.drawable.hindi;
}
