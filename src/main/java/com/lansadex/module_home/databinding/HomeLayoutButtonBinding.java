/*
 * Binds one of the home screen's three shortcut buttons, a LinearLayout holding an icon image and
 * a title text. FragmentHomeBinding builds one per included button, and the start-up test checks
 * each title and the mipmap resource its icon was drawn from.
 */
package com.lansadex.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class HomeLayoutButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView img;
    public final TextView title;

    private HomeLayoutButtonBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.img = rootView.findViewById(R.id.img);
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeLayoutButtonBinding bind(View rootView) {
        return new HomeLayoutButtonBinding(rootView);
    }
}
