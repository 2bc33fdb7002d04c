/*
 * Contract for a custom picker: display places it in an activity's container with a configuration,
 * and pickImage emits the chosen results.
 */
package com.dalnebex.rximagepicker.ui;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;

import com.dalnebex.rximagepicker.entity.Result;

import io.reactivex.Observable;

public interface ICustomPickerView {

    void display(FragmentActivity activity, @IdRes int containerViewId, ICustomPickerConfiguration configuration);

    Observable<Result> pickImage();
}
