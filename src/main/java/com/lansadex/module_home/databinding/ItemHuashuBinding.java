/*
 * Binds one category row of the home screen's list, made of a title and an inner list. The
 * start-up test binds each laid-out row through it and reads the inner list's adapter, whose items
 * are pairs of a number and a text shown as tags.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ItemHuashuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView rv;

    private ItemHuashuBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.title = rootView.findViewById(R.id.title);
        this.rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHuashuBinding bind(View rootView) {
        return new ItemHuashuBinding(rootView);
    }
}
