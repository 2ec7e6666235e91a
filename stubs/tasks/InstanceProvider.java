// Stand-in for a provider interface (javax.inject.Provider shape).
package tasks;

public interface InstanceProvider {
    Object get();
}
