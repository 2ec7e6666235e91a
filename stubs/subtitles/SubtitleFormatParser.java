// Stand-in for a renamed Media3 SubtitleParser.
package subtitles;

import mediautil.ResultConsumer;

public interface SubtitleFormatParser {
    void parseMp4Subtitles(byte[] data, int offset, int length, SubtitleOutput outputOptions, ResultConsumer output);

    int getType();
}
