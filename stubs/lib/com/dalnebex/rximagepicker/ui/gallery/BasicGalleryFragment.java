// Stand-in for RxImagePicker's BasicGalleryFragment (com.dalnebex.rximagepicker.ui.gallery; not in
// the tree), the default component of @Gallery: a headless fragment that opens the system's image
// picker (ACTION_PICK, else ACTION_GET_CONTENT) and emits the chosen image; cancelling completes
// with no item.
package com.dalnebex.rximagepicker.ui.gallery;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnebex.rximagepicker.entity.Result;
import com.dalnebex.rximagepicker.ui.ICustomPickerConfiguration;
import com.dalnebex.rximagepicker.ui.ICustomPickerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class BasicGalleryFragment extends Fragment implements ICustomPickerView {

    private static final int REQUEST_PICK = 0x6A1;

    private ObservableEmitter<Result> emitter;

    @Override
    public void display(FragmentActivity activity, int containerViewId, ICustomPickerConfiguration configuration) {
        if (isAdded()) return;
        if (containerViewId == 0) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(this, BasicGalleryFragment.class.getName()).commitNowAllowingStateLoss();
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(containerViewId, this).commitNowAllowingStateLoss();
        }
    }

    @Override
    public Observable<Result> pickImage() {
        return Observable.create(e -> {
            emitter = e;
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    .setType("image/*");
            try {
                startActivityForResult(pick, REQUEST_PICK);
            } catch (ActivityNotFoundException noPicker) {
                try {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                            .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_PICK);
                } catch (ActivityNotFoundException none) {
                    finish();
                    e.onError(none);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated after the process was gone: nobody waits for the answer any more.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        ObservableEmitter<Result> e = emitter;
        emitter = null;
        finish();
        if (e == null) return;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            e.onNext(new Result(data.getData()));
        }
        e.onComplete();
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
