/*
 * Plain ViewModel whose constructor takes an Application but neither stores nor uses it.
 */
package com.solsarix.yanjie.core.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public class AndroidViewModel extends ViewModel {
    public AndroidViewModel(@NonNull Application application){

    }
}
