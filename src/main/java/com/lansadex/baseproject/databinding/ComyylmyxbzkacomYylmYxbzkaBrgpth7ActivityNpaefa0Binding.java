/*
 * Wraps a layout made of a LinearLayout root and one required TextView. Whether the tree comes
 * from inflate or from the caller, bind alone validates and constructs the object. A binding
 * therefore exists only when the TextView was found, and bind throws otherwise.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityNpaefa0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled only by bind after a successful lookup, so it is never null once a binding has been
     * returned.
     */
    @NonNull
    public final TextView tvTextXxemzc;

    private ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityNpaefa0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextXxemzc) {
        this.rootView = rootView;
        this.tvTextXxemzc = tvTextXxemzc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityNpaefa0Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityNpaefa0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comyylmyxbzkacom_yylm_yxbzka_brgpth7_activity_npaefa0, parent, false);
        // The caller's attach request is applied here, after inflation, so the tree is added
        // exactly once. This requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityNpaefa0Binding bind(@NonNull View rootView) {
        int id;
        // The break inside this labelled block is the only way to reach the error path; a
        // successful lookup returns from within the block.
        missingId: {
        id = R.id.tv_text_xxemzc;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // A null here means the inflated or supplied tree has no view with the id tv_text_xxemzc.
        if (textView == null) {
          break missingId;
        }

        return new ComyylmyxbzkacomYylmYxbzkaBrgpth7ActivityNpaefa0Binding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The id's resource name, ending in something like :id/tv_text_xxemzc, is put in the
        // exception so the missing view can be traced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
