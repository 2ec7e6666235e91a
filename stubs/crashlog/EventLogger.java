// Stand-in for an analytics connector that logs an event with its origin.
package crashlog;

import android.os.Bundle;

public interface EventLogger extends EventSource {
    void log(String origin, String name, Bundle params);
}
