package fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The app's fragment base: screens build their view in t or in the two-argument onCreateView.
 */
public class BaseFragment extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public View t(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return t(inflater, container);
    }

    public final h.h_2 D() {
        return (h.h_2) requireActivity();
    }

    public final Context E() {
        return requireContext();
    }

    public final void I(Intent intent) {
        startActivity(intent);
    }
}
