package com.solsarix.yanjie.ui.home.features.search.entity;

public abstract class BaseSearchEntity {
    /**
     * Each subclass returns a fixed code telling list rows apart.
     */
    public abstract int getItemType();
}
