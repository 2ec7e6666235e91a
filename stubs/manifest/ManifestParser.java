// Stand-in for the renamed DASH manifest parser.
package manifest;

import loading.PlaylistLoader;

public interface ManifestParser extends PlaylistLoader {
}
