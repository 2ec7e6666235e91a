// Stand-in for a renamed provider interface (javax.inject.Provider shape).
package tasks;

public interface InstanceProvider {
    Object get();
}
