/*
 * Runtime-retained method annotation read in the same way as Camera; it configures gallery
 * picking, with the component defaulting to the basic gallery fragment.
 */
package com.dalnebex.rximagepicker.entity.sources;

import com.dalnebex.rximagepicker.ui.gallery.BasicGalleryFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明从此方法打开内置的Gallery选图器
 *
 * Declare that Gallery will be opened from this method
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Gallery {

    int containerViewId() default 0;

    boolean openAsFragment() default true;

    Class<?> componentClazz() default BasicGalleryFragment.class;
}
