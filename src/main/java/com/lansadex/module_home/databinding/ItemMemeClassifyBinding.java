/*
 * Binds a meme category row, a LinearLayout holding an image and a title text, both found once by
 * id. It only wraps a view inflated elsewhere, as a list adapter's view holder would, and exposes
 * the root typed as LinearLayout.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ItemMemeClassifyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView itemImg;
    public final TextView itemTitle;

    private ItemMemeClassifyBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.itemImg = rootView.findViewById(R.id.item_img);
        this.itemTitle = rootView.findViewById(R.id.item_title);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMemeClassifyBinding bind(View rootView) {
        return new ItemMemeClassifyBinding(rootView);
    }
}
