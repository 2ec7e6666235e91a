// Stand-in for the renamed androidx.fragment.app.Fragment: the app's fragment base under its renamed name
// (t = onCreateView, D = requireActivity, E = requireContext, I = startActivity live in BaseFragment).
package b1;

public class v_2 extends fragment.BaseFragment {
}
