/*
 * Binds the views of an included invite layout and keeps the QR code image as a field. There is no
 * inflate method, so a caller passes the root of an already inflated include to bind. bind
 * requires three views and throws an exception naming the first missing ID.
 */
package com.solsarix.yanjie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class IncludeInviteCampusUserLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView qrCodeImage;

    /**
     * Private, so instances come only from bind once all three views have been found.
     */
    private IncludeInviteCampusUserLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView qrCodeImage, @NonNull TextView saveQrCodeText,
            @NonNull ImageView sloganImage) {
        this.rootView = rootView;
        this.qrCodeImage = qrCodeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInviteCampusUserLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, leaving id at the ID that failed for the
        // message below.
        missingId: {
            id = R.id.iv_qr_code;
            ImageView qrCodeImage = rootView.findViewById(id);
            if (qrCodeImage == null) {
                break missingId;
            }

            id = R.id.tv_save_qr_code;
            TextView saveQrCodeText = rootView.findViewById(id);
            if (saveQrCodeText == null) {
                break missingId;
            }

            id = R.id.tv_slogan_4;
            // The view under tv_slogan_4 is assigned to an ImageView, so a view of another type
            // there fails with ClassCastException on this line.
            ImageView sloganImage = rootView.findViewById(id);
            if (sloganImage == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; reached only after all three lookups succeed.
            return new IncludeInviteCampusUserLayoutBinding((ConstraintLayout) rootView, qrCodeImage,
                    saveQrCodeText, sloganImage);
        }
        // getResourceName gives the readable package:type/entry name of the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
