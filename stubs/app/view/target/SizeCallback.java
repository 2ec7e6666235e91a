// Stand-in for the size callback type waiting on a ViewTargetState.
package app.view.target;

import app.request.SizeReadyCallback;

public interface SizeCallback extends SizeReadyCallback {
}
