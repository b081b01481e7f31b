/*
 * Inflates a meme item whose root is a FrameLayout holding one image view, and keeps a typed
 * reference to that image.
 */
package com.lansadex.module_meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_meme.R;

public final class ItemMemeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView itemImg;

    private ItemMemeBinding(View rootView) {
        this.rootView = (FrameLayout) rootView;
        this.itemImg = rootView.findViewById(R.id.item_img);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemMemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root layout params that fit parent's type, but the
        // inflater never attaches it. Callers that create list item views pass false, since the
        // list attaches them itself.
        View root = inflater.inflate(R.layout.item_meme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemMemeBinding(root);
    }
}
