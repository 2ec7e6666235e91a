package models;

/**
 * One album (MediaStore bucket): its name, video count text, total size text and bucket id.
 */
public final class AlbumItem {
    public final String name;
    public final String details;
    public final String extra;
    public final String id;

    public AlbumItem(String name, String details, String extra, String id) {
        this.name = name;
        this.details = details;
        this.extra = extra;
        this.id = id;
    }
}
