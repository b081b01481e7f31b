/*
 * Binds one titled list section, a LinearLayout with a dot view, a title, a clear text and a list,
 * all looked up inside the section's own root. The search screen holds three of these with
 * repeated ids, so each must be bound from its include root and never from the screen's root.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class HomeLayoutSearchPartBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View dot;
    public final TextView title;
    public final TextView clear;
    public final RecyclerView rv;

    private HomeLayoutSearchPartBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.dot = rootView.findViewById(R.id.dot);
        this.title = rootView.findViewById(R.id.title);
        this.clear = rootView.findViewById(R.id.clear);
        this.rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeLayoutSearchPartBinding bind(View rootView) {
        return new HomeLayoutSearchPartBinding(rootView);
    }
}
