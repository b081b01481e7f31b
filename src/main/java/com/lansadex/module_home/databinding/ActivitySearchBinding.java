/*
 * Inflates activity_search without a parent and keeps typed references to its views: the back
 * text, the ad container, a nested search-bar binding and three section bindings. Every lookup
 * happens once, in the constructor, so later code reads fields instead of searching the tree.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ActivitySearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView back;
    public final HomeLayoutSearchBinding searchLayout;
    public final HomeLayoutSearchPartBinding hotLayout;
    public final HomeLayoutSearchPartBinding searchHistoryLayout;
    public final HomeLayoutSearchPartBinding resultLayout;
    public final FrameLayout ad;

    private ActivitySearchBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.back = rootView.findViewById(R.id.back);
        this.searchLayout = HomeLayoutSearchBinding.bind(rootView.findViewById(R.id.search_layout));
        // Hot, history and result all use HomeLayoutSearchPartBinding with the same child ids.
        // Binding each one from its own include root keeps their title, clear and list views
        // apart.
        this.hotLayout = HomeLayoutSearchPartBinding.bind(rootView.findViewById(R.id.hot_layout));
        this.searchHistoryLayout = HomeLayoutSearchPartBinding.bind(rootView.findViewById(R.id.search_history_layout));
        this.resultLayout = HomeLayoutSearchPartBinding.bind(rootView.findViewById(R.id.result_layout));
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}
