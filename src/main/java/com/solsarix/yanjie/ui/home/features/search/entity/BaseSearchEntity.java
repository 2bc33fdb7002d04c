/*
 * Base for search list entries; each subclass reports its own adapter item type.
 */
package com.solsarix.yanjie.ui.home.features.search.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseSearchEntity implements MultiItemEntity {
    public abstract int getItemType();
}
