/*
 * Binds a tag row whose root is itself the only view. tag and getRoot() return the same TextView,
 * so setting text through either changes that one view.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ItemTagBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tag;

    private ItemTagBinding(View rootView) {
        this.rootView = (TextView) rootView;
        this.tag = this.rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemTagBinding bind(View rootView) {
        return new ItemTagBinding(rootView);
    }
}
