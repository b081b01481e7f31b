/*
 * View binding for a screen with a back control, two RecyclerViews (rvClassify and rvChat) and an
 * ad container. Each field is found once by id, and only the one-argument inflate exists, which
 * fits BaseActivity.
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

public final class ActivityLoveWordsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView back;
    public final RecyclerView rvClassify;
    public final RecyclerView rvChat;
    public final FrameLayout ad;

    private ActivityLoveWordsBinding(View rootView) {
        // The cast needs a LinearLayout root, and any id absent from the layout leaves that field
        // null.
        this.rootView = (LinearLayout) rootView;
        this.back = rootView.findViewById(R.id.back);
        this.rvClassify = rootView.findViewById(R.id.rv_classify);
        this.rvChat = rootView.findViewById(R.id.rv_chat);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoveWordsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are dropped.
        return new ActivityLoveWordsBinding(inflater.inflate(R.layout.activity_love_words, null, false));
    }
}
