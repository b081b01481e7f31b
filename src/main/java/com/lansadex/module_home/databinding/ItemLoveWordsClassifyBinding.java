/*
 * Binds a row whose whole layout is a single TextView. It has no child fields, so callers set text
 * through getRoot(), and the cast fails if the row's root is not a TextView.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ItemLoveWordsClassifyBinding implements ViewBinding {
    private final TextView rootView;

    private ItemLoveWordsClassifyBinding(View rootView) {
        this.rootView = (TextView) rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemLoveWordsClassifyBinding bind(View rootView) {
        return new ItemLoveWordsClassifyBinding(rootView);
    }
}
