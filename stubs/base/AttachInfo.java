// Stand-in for a renamed library type handed to attach listeners.
package base;

public final class AttachInfo {
}
