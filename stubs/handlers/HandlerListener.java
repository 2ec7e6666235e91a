// Stand-in for an interface that takes a Listener.
package handlers;

public interface HandlerListener {
    void setListener(Listener listener);
}
