// Stand-in for a listener type stored by a HandlerListener.
package handlers;

public interface Listener {
}
