/*
 * Inflates home_activity_meme_info with no parent and keeps typed references to the back and save
 * texts, the image view, the list and the ad container, each found once by id in the constructor.
 * With no parent, the root's layout_ attributes in the XML are not turned into layout params, so
 * the root carries none until it is placed in a container.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class HomeActivityMemeInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView back;
    public final ImageView img;
    public final TextView save;
    public final RecyclerView rv;
    public final FrameLayout ad;

    private HomeActivityMemeInfoBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.back = rootView.findViewById(R.id.back);
        this.img = rootView.findViewById(R.id.img);
        this.save = rootView.findViewById(R.id.save);
        this.rv = rootView.findViewById(R.id.rv);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeActivityMemeInfoBinding inflate(LayoutInflater inflater) {
        return new HomeActivityMemeInfoBinding(inflater.inflate(R.layout.home_activity_meme_info, null, false));
    }
}
