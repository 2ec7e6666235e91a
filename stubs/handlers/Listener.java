// Stand-in for a renamed listener type stored by a HandlerListener.
package handlers;

public interface Listener {
}
