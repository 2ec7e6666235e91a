// Stand-in for the UMP SDK's provider of the ConsentInformation singleton.
package consent;

public final class ConsentProvider {
    private final ConsentState state;

    public ConsentProvider(ConsentCore core) {
        this.state = new ConsentState(core);
    }

    public Object get() {
        return state;
    }
}
