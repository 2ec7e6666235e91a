// Stand-in for the builder of LogDecorator.
package billing;

public final class LogDecoratorBuilder extends ProtoBuilder {
    public LogDecoratorBuilder(LogDecorator message) {
        super(message);
    }
}
