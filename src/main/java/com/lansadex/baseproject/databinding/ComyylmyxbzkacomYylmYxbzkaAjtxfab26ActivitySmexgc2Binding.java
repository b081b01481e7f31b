/*
 * Ties one layout's LinearLayout root and its single TextView to fields of a binding object.
 * Control always flows from inflate, or from a caller with its own tree, into bind. bind is the
 * only place a binding is created, and it creates one only after confirming the TextView exists
 * under the root.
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

public final class ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivitySmexgc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextFpalua;

    private ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivitySmexgc2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextFpalua) {
        this.rootView = rootView;
        this.tvTextFpalua = tvTextFpalua;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivitySmexgc2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false. Since attachToParent is false, the null parent
        // is never used for addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivitySmexgc2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. attachToParent is deliberately not
        // forwarded, so adding happens in one place.
        View root = inflater.inflate(R.layout.comyylmyxbzkacom_yylm_yxbzka_ajtxfab26_activity_smexgc2, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and it needs a non-null parent; with a null
            // parent this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivitySmexgc2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // Remembering the id before searching lets the error path after the block look up its name
        // without repeating the constant.
        id = R.id.tv_text_fpalua;
        TextView tvTextFpalua = ViewBindings.findChildViewById(rootView, id);
        if (tvTextFpalua == null) {
          break missingId;
        }

        return new ComyylmyxbzkacomYylmYxbzkaAjtxfab26ActivitySmexgc2Binding((LinearLayout) rootView, tvTextFpalua);
        }
        // For example, a missing TextView produces a message ending with :id/tv_text_fpalua.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
