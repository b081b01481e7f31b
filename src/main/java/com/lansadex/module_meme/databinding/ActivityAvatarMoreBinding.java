/*
 * Inflates activity_avatar_more without a parent and keeps typed references to its list and its ad
 * container, both found once by id.
 */
package com.lansadex.module_meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_meme.R;

public final class ActivityAvatarMoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rv;
    public final FrameLayout ad;

    private ActivityAvatarMoreBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.rv = rootView.findViewById(R.id.rv);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no layout params from its XML attributes, so it takes
     * whatever params its eventual container assigns.
     */
    public static ActivityAvatarMoreBinding inflate(LayoutInflater inflater) {
        return new ActivityAvatarMoreBinding(inflater.inflate(R.layout.activity_avatar_more, null, false));
    }
}
