/*
 * View binding for a list screen with back and title texts, a SmartRefreshLayout, a RecyclerView
 * and an ad container. Each field is found once by id, and only the one-argument inflate exists,
 * which fits BaseActivity.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lansadex.module_home.R;

public final class ActivityMemeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView back;
    public final TextView title;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;
    public final FrameLayout ad;

    private ActivityMemeBinding(View rootView) {
        // Throws ClassCastException unless the root is a LinearLayout; an id absent from the
        // layout yields a null field.
        this.rootView = (LinearLayout) rootView;
        this.back = rootView.findViewById(R.id.back);
        this.title = rootView.findViewById(R.id.title);
        this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
        this.rv = rootView.findViewById(R.id.rv);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMemeBinding inflate(LayoutInflater inflater) {
        // A parentless inflate drops the root's layout_ attributes.
        return new ActivityMemeBinding(inflater.inflate(R.layout.activity_meme, null, false));
    }
}
