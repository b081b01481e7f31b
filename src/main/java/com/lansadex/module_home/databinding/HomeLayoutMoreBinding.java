/*
 * Binds the more row included in each meme row and gives typed access to its left text view. The
 * root must be a LinearLayout, or the cast in the constructor throws ClassCastException; if the id
 * is absent, leftTextView is null.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class HomeLayoutMoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView leftTextView;

    private HomeLayoutMoreBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.leftTextView = rootView.findViewById(R.id.left_text_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeLayoutMoreBinding bind(View rootView) {
        return new HomeLayoutMoreBinding(rootView);
    }
}
