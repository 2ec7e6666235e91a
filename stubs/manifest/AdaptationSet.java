// Stand-in for a DASH adaptation set.
package manifest;

import java.util.List;

public final class AdaptationSet {
    public final long id;
    public final int type;
    public final List representations;
    public final List accessibilityDescriptors;
    public final List essentialProperties;
    public final List supplementalProperties;

    public AdaptationSet(long id, int type, List representations, List accessibilityDescriptors, List essentialProperties, List supplementalProperties) {
        this.id = id;
        this.type = type;
        this.representations = representations;
        this.accessibilityDescriptors = accessibilityDescriptors;
        this.essentialProperties = essentialProperties;
        this.supplementalProperties = supplementalProperties;
    }
}
