// Stand-in for the renamed androidx.activity.EdgeToEdge: hands on to the real one.
package edgetoedge;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class EdgeToEdgeHelper {
    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
