// Stand-in for the renamed stream a manifest is parsed from.
package upstream;

public interface SourceStream {
}
