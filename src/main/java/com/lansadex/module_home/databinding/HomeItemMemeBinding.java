/*
 * Wraps an already inflated meme row, whose root must be a LinearLayout, and gives typed access to
 * its title, its three preview images and the nested more-row binding. It only binds: the row's
 * view comes from whoever inflated it, such as a list adapter.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lansadex.module_home.R;

public final class HomeItemMemeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView itemTitle;
    public final ShapeableImageView itemImgPre1;
    public final ShapeableImageView itemImgPre2;
    public final ShapeableImageView itemImgPre3;
    public final HomeLayoutMoreBinding more;

    private HomeItemMemeBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.itemTitle = rootView.findViewById(R.id.item_title);
        this.itemImgPre1 = rootView.findViewById(R.id.item_img_pre1);
        this.itemImgPre2 = rootView.findViewById(R.id.item_img_pre2);
        this.itemImgPre3 = rootView.findViewById(R.id.item_img_pre3);
        // The more row is bound from its included root, so its left_text_view lookup stays inside
        // that include.
        this.more = HomeLayoutMoreBinding.bind(rootView.findViewById(R.id.more));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeItemMemeBinding bind(View rootView) {
        return new HomeItemMemeBinding(rootView);
    }
}
