// Stand-in for a renamed Media3 Consumer.
package mediautil;

public interface ResultConsumer {
    void accept(Object result);
}
