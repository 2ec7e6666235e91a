// Stand-in for Media3's renamed BasePlayer: y = isCommandAvailable.
package G3;

public interface a_2 extends j1.K_2 {
    default boolean y(int command) {
        return isCommandAvailable(command);
    }
}
