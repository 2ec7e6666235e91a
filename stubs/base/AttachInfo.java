// Stand-in for a library type handed to attach listeners.
package base;

public final class AttachInfo {
}
