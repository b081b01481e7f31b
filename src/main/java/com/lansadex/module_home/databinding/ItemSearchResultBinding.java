/*
 * Binds a search result row, a LinearLayout with one title text found once by id. The row's view
 * is inflated elsewhere and only wrapped here, so its root type must match the cast.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ItemSearchResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView itemTitle;

    private ItemSearchResultBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.itemTitle = rootView.findViewById(R.id.item_title);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSearchResultBinding bind(View rootView) {
        return new ItemSearchResultBinding(rootView);
    }
}
