/*
 * View binding for a screen with an image back button, title and content texts and an ad
 * container. Fields are looked up once by id, and only the one-argument inflate exists, which fits
 * BaseActivity.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ActivityHuashuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final FrameLayout ad;

    private ActivityHuashuBinding(View rootView) {
        // A root other than LinearLayout throws ClassCastException here, and an id absent from the
        // layout leaves its field null.
        this.rootView = (LinearLayout) rootView;
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvContent = rootView.findViewById(R.id.tv_content);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHuashuBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped.
        return new ActivityHuashuBinding(inflater.inflate(R.layout.activity_huashu, null, false));
    }
}
