/*
 * Binds the search bar that both the home fragment and the search screen include, giving typed
 * access to the Material input layout, its edit field and the search text. Each host binds it from
 * its own include root, so the lookups never reach views outside the bar.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansadex.module_home.R;

public final class HomeLayoutSearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEdit;
    public final TextView search;

    private HomeLayoutSearchBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.inputLayout = rootView.findViewById(R.id.input_layout);
        this.inputEdit = rootView.findViewById(R.id.input_edit);
        this.search = rootView.findViewById(R.id.search);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeLayoutSearchBinding bind(View rootView) {
        return new HomeLayoutSearchBinding(rootView);
    }
}
