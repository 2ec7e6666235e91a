// Stand-in for Play services' TaskExecutors: a is the main-thread executor.
package B5;

public final class j {
    public static final G.a_2 a = new G.a_2();
}
