// Stand-in for RxImagePicker's BasicCameraFragment (com.dalnebex.rximagepicker.ui.camera; not in
// the tree), the default component of @Camera. The camera is a device this host does not have, so
// picking answers with an error that says no camera is there.
package com.dalnebex.rximagepicker.ui.camera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnebex.rximagepicker.entity.Result;
import com.dalnebex.rximagepicker.ui.ICustomPickerConfiguration;
import com.dalnebex.rximagepicker.ui.ICustomPickerView;

import io.reactivex.Observable;

public class BasicCameraFragment extends Fragment implements ICustomPickerView {

    @Override
    public void display(FragmentActivity activity, int containerViewId, ICustomPickerConfiguration configuration) {
        // Nothing to show without a camera.
    }

    @Override
    public Observable<Result> pickImage() {
        return Observable.error(new IllegalStateException("No camera is available on this device"));
    }
}
