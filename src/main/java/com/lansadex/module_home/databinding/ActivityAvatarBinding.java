/*
 * View binding for a screen with a back control, a RecyclerView and an ad container, each found
 * once by id. Only the one-argument inflate exists, which fits BaseActivity.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ActivityAvatarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView back;
    public final RecyclerView rv;
    public final FrameLayout ad;

    private ActivityAvatarBinding(View rootView) {
        // The cast fails if the root is not a LinearLayout, and ids absent from the layout give
        // null fields.
        this.rootView = (LinearLayout) rootView;
        this.back = rootView.findViewById(R.id.back);
        this.rv = rootView.findViewById(R.id.rv);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAvatarBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent drops the root's layout_ attributes.
        return new ActivityAvatarBinding(inflater.inflate(R.layout.activity_avatar, null, false));
    }
}
