package model;

/** A book row: its title and its subject's icon. */
public final class CategoryItem {
    private final String title;
    private final int image;

    public CategoryItem(String title, int image) {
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
