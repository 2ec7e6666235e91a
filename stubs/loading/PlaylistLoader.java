// Stand-in for the renamed Media3 ParsingLoadable.Parser of manifests.
package loading;

import android.net.Uri;

import java.io.IOException;

import upstream.SourceStream;

public interface PlaylistLoader {
    Object loadPlaylist(Uri uri, SourceStream stream) throws IOException;
}
