/*
 * Turns a layout with a LinearLayout root and one TextView into an object whose fields point
 * straight at those views. Inflation and binding are split: the inflate overloads create the tree
 * and optionally add it to a parent, then delegate to bind. bind alone checks that the TextView
 * exists and creates the instance, which is why the constructor is private.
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

public final class ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityVezqac2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor and never reassigned. It is non-null because bind throws before
     * construction when the view cannot be found.
     */
    @NonNull
    public final TextView tvTextHrctqc;

    private ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityVezqac2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextHrctqc) {
        this.rootView = rootView;
        this.tvTextHrctqc = tvTextHrctqc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityVezqac2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityVezqac2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comyylmyxbzkacom_yylm_yxbzka_aidyucb28_activity_vezqac2, parent, false);
        // addView is called only when the caller asks for it, which keeps the tree from being
        // attached twice. A null parent combined with true fails at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityVezqac2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // id is assigned before the lookup so the code after the labelled block can report exactly
        // which view was missing.
        id = R.id.tv_text_hrctqc;
        TextView tvTextHrctqc = ViewBindings.findChildViewById(rootView, id);
        if (tvTextHrctqc == null) {
          break missingId;
        }

        return new ComyylmyxbzkacomYylmYxbzkaAidyucb28ActivityVezqac2Binding((LinearLayout) rootView, tvTextHrctqc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
