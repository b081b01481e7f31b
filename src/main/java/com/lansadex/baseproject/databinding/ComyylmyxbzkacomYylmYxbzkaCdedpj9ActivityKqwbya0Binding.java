/*
 * Turns one layout, a LinearLayout root with a single required TextView, into an object with a
 * field for each view. The inflate path creates the tree, optionally adds it to a parent, then
 * calls bind. bind searches the root for the TextView's id and either builds the binding or throws
 * with the id's resource name.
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

public final class ComyylmyxbzkacomYylmYxbzkaCdedpj9ActivityKqwbya0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null in a returned binding, because bind throws before construction if the view is
     * absent.
     */
    @NonNull
    public final TextView tvTextTlkdyy;

    private ComyylmyxbzkacomYylmYxbzkaCdedpj9ActivityKqwbya0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextTlkdyy) {
        this.rootView = rootView;
        this.tvTextTlkdyy = tvTextTlkdyy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaCdedpj9ActivityKqwbya0Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaCdedpj9ActivityKqwbya0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in this call. A non-null parent only affects the root's layout
        // parameters, and the addView below does any attaching, which needs parent set.
        View root = inflater.inflate(R.layout.comyylmyxbzkacom_yylm_yxbzka_cdedpj9_activity_kqwbya0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComyylmyxbzkacomYylmYxbzkaCdedpj9ActivityKqwbya0Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // Assigning id first keeps it available after the labelled block, where the error message
        // needs it.
        id = R.id.tv_text_tlkdyy;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          // Jumps out of the labelled block past the return, so control reaches the throw only
          // when tv_text_tlkdyy was not found.
          break missingId;
        }

        return new ComyylmyxbzkacomYylmYxbzkaCdedpj9ActivityKqwbya0Binding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name, such as :id/tv_text_tlkdyy.
        // NullPointerException signals that a required view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
