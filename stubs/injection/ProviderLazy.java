// Stand-in for a Firebase data-transport / Dagger internal named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package injection;

public final class ProviderLazy implements lazy.LazyValue {
    private final di.Provider provider;
    private Object value;

    public ProviderLazy(di.Provider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (value == null) value = provider.get();
        return value;
    }
}
