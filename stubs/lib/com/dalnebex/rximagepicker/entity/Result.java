// Stand-in for RxImagePicker's Result (com.dalnebex.rximagepicker.entity; this part is not in the
// tree): the picked image.
package com.dalnebex.rximagepicker.entity;

import android.net.Uri;

public class Result {

    private final Uri uri;

    public Result(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
