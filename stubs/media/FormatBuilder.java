// Stand-in for a renamed Media3 Format.Builder with the fields the caption parser fills.
package media;

import java.util.List;

public final class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
}
