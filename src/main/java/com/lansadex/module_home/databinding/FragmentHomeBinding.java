/*
 * Inflates fragment_home and keeps typed references to its three button bindings, its search-bar
 * binding, its list and its ad container, all looked up once in the constructor. The start-up test
 * reads the button titles and icons, and the list's adapter, through these fields.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class FragmentHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HomeLayoutButtonBinding btn1LianAiBiaoQingBao;
    public final HomeLayoutButtonBinding btn2QingLvTouXiang;
    public final HomeLayoutButtonBinding btn3TuWeiQingHua;
    public final HomeLayoutSearchBinding searchLayout;
    public final RecyclerView rv;
    public final FrameLayout ad;

    private FragmentHomeBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.btn1LianAiBiaoQingBao = HomeLayoutButtonBinding.bind(rootView.findViewById(R.id.btn1_lian_ai_biao_qing_bao));
        this.btn2QingLvTouXiang = HomeLayoutButtonBinding.bind(rootView.findViewById(R.id.btn2_qing_lv_tou_xiang));
        this.btn3TuWeiQingHua = HomeLayoutButtonBinding.bind(rootView.findViewById(R.id.btn3_tu_wei_qing_hua));
        this.searchLayout = HomeLayoutSearchBinding.bind(rootView.findViewById(R.id.search_layout));
        this.rv = rootView.findViewById(R.id.rv);
        this.ad = rootView.findViewById(R.id.ad);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params that match
        // parent's type, but leaves attaching to the caller. When attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeBinding(root);
    }
}
