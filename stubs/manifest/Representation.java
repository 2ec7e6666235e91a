// Stand-in for a DASH representation.
package manifest;

public class Representation {
}
