// Stand-in for a renamed interface that takes a Listener.
package handlers;

public interface HandlerListener {
    void setListener(Listener listener);
}
