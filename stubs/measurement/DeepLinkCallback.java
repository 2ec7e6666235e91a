// Stand-in for a deferred-deep-link network callback.
package measurement;

import java.io.IOException;

public interface DeepLinkCallback {
    void onDeepLinkResponse(int responseCode, IOException exception, byte[] response);
}
