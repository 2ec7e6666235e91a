package model;

/**
 * One album (MediaStore bucket): its name, video count text, total size text and bucket id.
 */
public final class AlbumItem {
    public final String name;
    public final String videoCount;
    public final String size;
    public final String id;

    public AlbumItem(String name, String videoCount, String size, String id) {
        this.name = name;
        this.videoCount = videoCount;
        this.size = size;
        this.id = id;
    }
}
