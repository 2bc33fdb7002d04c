// Stand-in for RxImagePicker's RxImagePicker (com.dalnebex.rximagepicker.core; not in the tree):
// create() implements a picker interface whose methods carry @Gallery or @Camera. Each call builds
// the annotation's component (an ICustomPickerView), shows it in the activity given as the Context
// argument and returns its pickImage() stream.
package com.dalnebex.rximagepicker.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnebex.rximagepicker.entity.sources.Camera;
import com.dalnebex.rximagepicker.entity.sources.Gallery;
import com.dalnebex.rximagepicker.ui.ICustomPickerView;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;

public final class RxImagePicker {

    private RxImagePicker() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> pickerInterface) {
        return (T) Proxy.newProxyInstance(pickerInterface.getClassLoader(), new Class<?>[]{pickerInterface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals": return proxy == args[0];
                            case "hashCode": return System.identityHashCode(proxy);
                            default: return pickerInterface.getName() + " picker";
                        }
                    }
                    return open(method, args);
                });
    }

    private static Observable<?> open(Method method, Object[] args) {
        Gallery gallery = method.getAnnotation(Gallery.class);
        Camera camera = method.getAnnotation(Camera.class);
        if (gallery == null && camera == null) {
            throw new UnsupportedOperationException(method + " has neither @Gallery nor @Camera");
        }
        Class<?> component = gallery != null ? gallery.componentClazz() : camera.componentClazz();
        int containerViewId = gallery != null ? gallery.containerViewId() : camera.containerViewId();
        Context context = args != null && args.length > 0 && args[0] instanceof Context ? (Context) args[0] : null;
        return Observable.defer(() -> {
            if (!(context instanceof FragmentActivity)) {
                return Observable.error(new IllegalArgumentException("picking needs a FragmentActivity, got " + context));
            }
            ICustomPickerView view = (ICustomPickerView) component.getDeclaredConstructor().newInstance();
            view.display((FragmentActivity) context, containerViewId, null);
            return view.pickImage();
        });
    }
}
