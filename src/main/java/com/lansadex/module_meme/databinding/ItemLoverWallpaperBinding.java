/*
 * Binds a wallpaper row, a LinearLayout with an image and an itemTimes text view, both found once
 * by id in the constructor. The row is inflated elsewhere and only wrapped here; a root of another
 * type makes the cast throw ClassCastException.
 */
package com.lansadex.module_meme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_meme.R;

public final class ItemLoverWallpaperBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView itemImg;
    public final TextView itemTimes;

    private ItemLoverWallpaperBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.itemImg = rootView.findViewById(R.id.item_img);
        this.itemTimes = rootView.findViewById(R.id.item_times);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLoverWallpaperBinding bind(View rootView) {
        return new ItemLoverWallpaperBinding(rootView);
    }
}
