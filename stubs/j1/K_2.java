// Stand-in for Media3's renamed androidx.media3.common.Player: is the real one.
package j1;

import androidx.media3.common.Player;

public interface K_2 extends Player {
}
