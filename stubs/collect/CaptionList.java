// Stand-in for the renamed list type of parsed caption formats.
package collect;

import java.util.List;

public interface CaptionList extends List {
}
