/*
 * Binds a chat row, a LinearLayout whose single content text view is found once by id. It only
 * wraps a view inflated elsewhere, and the root cast throws ClassCastException if the row's root
 * is any other type.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ItemChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView content;

    private ItemChatBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.content = rootView.findViewById(R.id.content);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatBinding bind(View rootView) {
        return new ItemChatBinding(rootView);
    }
}
