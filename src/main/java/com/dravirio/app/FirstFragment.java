/*
 * Inflates a scroll view containing a button and a text view, keeps them in a ScrollButtonBinding
 * while the view exists, and gives the button a ClickDispatcher built with 0. onCreateView sets
 * the binding, onViewCreated reads it and onDestroyView clears it, so the binding is valid only
 * between those calls.
 */
package com.dravirio.app;

import app.ui.ClickDispatcher;

import binding.ScrollButtonBinding;

import checks.NullChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

public final class FirstFragment extends Fragment {
    public ScrollButtonBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("view", view);
        ScrollButtonBinding viewBinding = this.binding;
        // binding is set during inflation in onCreateView and cleared in onDestroyView, so this
        // fails if it runs after onDestroyView.
        NullChecks.checkNotNull(viewBinding);
        Button button = viewBinding.button;
        ClickDispatcher clickDispatcher = new ClickDispatcher(0, this);
        button.setOnClickListener(clickDispatcher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("inflater", inflater);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_first, container, false);
        int id = R.id.button_first;
        Button button = rootView.findViewById(R.id.button_first);
        // id follows the view being checked, so the error names the first one missing:
        // button_first if the button is absent, otherwise textview_first.
        if (button != null) {
            id = R.id.textview_first;
            if (rootView.findViewById(R.id.textview_first) != null) {
                // The cast requires the layout root to be a NestedScrollView; any other root
                // throws ClassCastException.
                NestedScrollView root = (NestedScrollView) rootView;
                this.binding = new ScrollButtonBinding(root, button);
                NullChecks.checkExpressionNotNull("getRoot(...)", root);
                return root;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be garbage collected while the fragment
        // itself lives on.
        this.binding = null;
    }

}
