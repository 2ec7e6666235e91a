// Stand-in for renamed Media3 SubtitleParser.OutputOptions.
package subtitles;

public final class SubtitleOutput {
}
