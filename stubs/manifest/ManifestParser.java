// Stand-in for the DASH manifest parser, a Media3 ParsingLoadable.Parser.
package manifest;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

public interface ManifestParser extends ParsingLoadable.Parser {
}
