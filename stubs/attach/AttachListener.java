// Stand-in for a attach listener interface.
package attach;

import base.AttachInfo;

public interface AttachListener {
    void onAttached(AttachInfo attachInfo);
}
