// Stand-in for the Lottie Content interface, with the member TrimPathContent implements.
package content;

import java.util.List;

public interface Content {
    void setContents(List contentsBefore, List contentsAfter);
}
