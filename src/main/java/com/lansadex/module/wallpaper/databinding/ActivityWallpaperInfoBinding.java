/*
 * View binding for the wallpaper detail screen. inflate builds the layout without a parent, and
 * the constructor looks up each child once by id into public fields. Only the one-argument inflate
 * exists, which matches BaseActivity's constructor, while BaseFragment and createBindingAdapter
 * need a three-argument form.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module.wallpaper.WallpaperVideoPlayer;
import com.lansadex.module.wallpaper.R;

public final class ActivityWallpaperInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView back;
    public final ScrollView scrollView;
    public final ImageView img;
    public final WallpaperVideoPlayer video;
    public final TextView collect;
    public final TextView save;
    public final TextView share;
    public final TextView setup;
    public final FrameLayout ad;

    private ActivityWallpaperInfoBinding(View rootView) {
        // Throws ClassCastException if the layout's root is not a LinearLayout; an id absent from
        // the layout leaves its field null.
        this.rootView = (LinearLayout) rootView;
        this.back = rootView.findViewById(R.id.back);
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        this.img = rootView.findViewById(R.id.img);
        // Typed as WallpaperVideoPlayer, so the screen can add it as a lifecycle observer.
        this.video = rootView.findViewById(R.id.video);
        this.collect = rootView.findViewById(R.id.collect);
        this.save = rootView.findViewById(R.id.save);
        this.share = rootView.findViewById(R.id.share);
        this.setup = rootView.findViewById(R.id.setup);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWallpaperInfoBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are ignored.
        return new ActivityWallpaperInfoBinding(inflater.inflate(R.layout.activity_wallpaper_info, null, false));
    }
}
