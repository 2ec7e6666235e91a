// Stand-in for kotlin.jvm.functions.Function2 under a renamed name: is the real one (typed, so it sits
// with kotlin's SuspendLambda).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
