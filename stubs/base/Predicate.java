// Stand-in for the renamed Guava Predicate.
package base;

public interface Predicate {
    boolean apply(Object input);
}
