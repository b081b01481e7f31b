/*
 * Inflates activity_meme_info without a parent and holds typed references to its toolbar, image,
 * download text, list and ad container. Each is found once by id when the binding is built.
 */
package com.lansadex.module_meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_meme.R;

public final class ActivityMemeInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar titleBar;
    public final ImageView ivImg;
    public final TextView tvDownload;
    public final RecyclerView rv;
    public final FrameLayout ad;

    /**
     * Each field comes from findViewById on the whole tree, which returns the first match in
     * traversal order, so these ids must be unique within the layout.
     */
    private ActivityMemeInfoBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.titleBar = rootView.findViewById(R.id.title_bar);
        this.ivImg = rootView.findViewById(R.id.iv_img);
        this.tvDownload = rootView.findViewById(R.id.tv_download);
        this.rv = rootView.findViewById(R.id.rv);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMemeInfoBinding inflate(LayoutInflater inflater) {
        return new ActivityMemeInfoBinding(inflater.inflate(R.layout.activity_meme_info, null, false));
    }
}
