// Stand-in for a renamed analytics connector type.
package crashlog;

public interface EventSource {
}
