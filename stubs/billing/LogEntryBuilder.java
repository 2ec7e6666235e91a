// Stand-in for the builder of LogEntry; setDecorator sets the decorator.
package billing;

public final class LogEntryBuilder extends ProtoBuilder {
    public LogEntryBuilder(LogEntry message) {
        super(message);
    }

    public void setDecorator(LogDecorator decorator) {
        copyOnWrite();
        ((LogEntry) message).decorator = decorator;
    }
}
