// Stand-in for an analytics connector type.
package crashlog;

public interface EventSource {
}
