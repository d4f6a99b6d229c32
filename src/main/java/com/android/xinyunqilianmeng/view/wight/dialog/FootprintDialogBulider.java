/*
 * Builds a bottom dialog offering delete, collection and cancel actions. Chained setters store the
 * optional listeners. create() inflates the layout into a new DialogCommon, anchors it full-width
 * at the bottom with the bottom dialog animation style, and returns it without showing it.
 */
package com.android.xinyunqilianmeng.view.wight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.android.xinyunqilianmeng.R;

public class FootprintDialogBulider {
    private Context mContext;
    private View.OnClickListener deleteClickListener;
    private View.OnClickListener collectionClickListener;

    public FootprintDialogBulider(Context context) {
        this.mContext = context;
    }

    /**
     * Each call returns a fresh builder, and nothing is shared between instances.
     */
    public static FootprintDialogBulider getInstance(Context context) {
        return new FootprintDialogBulider(context);
    }

    public FootprintDialogBulider setDeleteClickListener(View.OnClickListener deleteLis) {
        this.deleteClickListener = deleteLis;
        return this;
    }

    public FootprintDialogBulider setCollectionClickListener(View.OnClickListener collectionLis) {
        this.collectionClickListener = collectionLis;
        return this;
    }

    public DialogCommon create() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_footprint, null);
        DialogCommon dialog = new DialogCommon(mContext);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(view -> {
            // The dialog is dismissed before the listener is called, so the listener runs as the
            // dialog closes and cannot keep it open. Without a listener the click only dismisses.
            dialog.dismiss();
            if (deleteClickListener != null) {
                deleteClickListener.onClick(view);
            }
        });
        contentView.findViewById(R.id.ll_collection).setOnClickListener(view -> {
            dialog.dismiss();
            if (collectionClickListener != null) {
                collectionClickListener.onClick(view);
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        dialog.setFullScreen();
        // Full width plus bottom gravity makes the layout span the bottom edge. create() does not
        // show the dialog, so the caller must call show().
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
