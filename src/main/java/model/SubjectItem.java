package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A subject row: its title and icon.
 */
public final class SubjectItem {
    private final String title;
    private final int image;

    /**
     * The form Kotlin calls with default arguments: the mask (12) leaves the third and fourth
     * arguments at their defaults, which no screen reads.
     */
    public SubjectItem(String title, int image, String text, int number, int mask, DefaultConstructorMarker marker) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
