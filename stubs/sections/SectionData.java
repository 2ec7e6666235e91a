// Stand-in for a renamed descriptor section: its payload bytes.
package sections;

public final class SectionData {
    public final Object payload;

    public SectionData(Object payload) {
        this.payload = payload;
    }
}
