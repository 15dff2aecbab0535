package model;

/** A chapter row: its name, its PDF file name and the URL path the download puts before that name. */
public final class ChapterItem {
    private final String name;
    private final String fileName;
    private final String url;
    private boolean downloaded;

    public ChapterItem(String name, String fileName, String url) {
        this.name = name;
        this.fileName = fileName;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    /** The path between the download's base URL and the file name, e.g. "textbook/pdf/". */
    public String getUrl() {
        return url;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /** No chapter in the data has a description; the screens pass it on only when present. */
    public String getDescription() {
        return null;
    }

    /** No chapter in the data has alternate URLs; the screens pass them on only when present. */
    public String[] getAlternateUrls() {
        return null;
    }
}
