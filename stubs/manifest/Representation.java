// Stand-in for a renamed DASH representation.
package manifest;

public class Representation {
}
