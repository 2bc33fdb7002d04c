/*
 * Holds a cartoon detail response: a title, voice and cover URLs, and two lists of
 * CartoonUrlsBean. It is Parcelable, so it can be passed through an Intent or Bundle. The Parcel
 * constructor and writeToParcel must handle fields in the same order: cover_url, voice_url,
 * cartoon_urls, rotation_urls, title. That order differs from the declaration order. The nested
 * CartoonUrlsBean follows the same pattern for each list entry.
 */
package com.solsarix.yanjie.ui.classes.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassComicsDetailResult implements Parcelable {
    private String title;
    private String voice_url;
    private String cover_url;
    private List<CartoonUrlsBean> cartoon_urls;
    private List<CartoonUrlsBean> rotation_urls;

    /**
     * Reads back in exactly the order writeToParcel writes; moving one line without its partner
     * shifts every later value into the wrong field.
     */
    protected ClassComicsDetailResult(Parcel in) {
        cover_url = in.readString();
        voice_url = in.readString();
        // createTypedArrayList rebuilds each element through CartoonUrlsBean.CREATOR, and a list
        // that writeTypedList wrote as null comes back as null, not empty.
        cartoon_urls = in.createTypedArrayList(CartoonUrlsBean.CREATOR);
        rotation_urls = in.createTypedArrayList(CartoonUrlsBean.CREATOR);
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover_url);
        dest.writeString(voice_url);
        dest.writeTypedList(cartoon_urls);
        dest.writeTypedList(rotation_urls);
        dest.writeString(title);
    }

    /**
     * A value of 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<ClassComicsDetailResult> CREATOR = new Creator<ClassComicsDetailResult>() {
        @Override
        public ClassComicsDetailResult createFromParcel(Parcel in) {
            return new ClassComicsDetailResult(in);
        }

        @Override
        public ClassComicsDetailResult[] newArray(int size) {
            return new ClassComicsDetailResult[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public List<CartoonUrlsBean> getCartoon_urls() {
        return cartoon_urls;
    }

    public void setCartoon_urls(List<CartoonUrlsBean> cartoon_urls) {
        this.cartoon_urls = cartoon_urls;
    }

    public List<CartoonUrlsBean> getRotation_urls() {
        return rotation_urls;
    }

    public void setRotation_urls(List<CartoonUrlsBean> rotation_urls) {
        this.rotation_urls = rotation_urls;
    }

    /**
     * One entry of cartoon_urls or rotation_urls; sort, width and height are kept as strings, so
     * callers must parse them before using them as numbers.
     */
    public static class CartoonUrlsBean implements Parcelable {
        private String sort;
        private String pic;
        private String width;
        private String height;

        /**
         * The read order sort, pic, width, height matches writeToParcel below and must change
         * together with it.
         */
        protected CartoonUrlsBean(Parcel in) {
            sort = in.readString();
            pic = in.readString();
            width = in.readString();
            height = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sort);
            dest.writeString(pic);
            dest.writeString(width);
            dest.writeString(height);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer constructor passes this CREATOR to createTypedArrayList for both lists.
         */
        public static final Creator<CartoonUrlsBean> CREATOR = new Creator<CartoonUrlsBean>() {
            @Override
            public CartoonUrlsBean createFromParcel(Parcel in) {
                return new CartoonUrlsBean(in);
            }

            @Override
            public CartoonUrlsBean[] newArray(int size) {
                return new CartoonUrlsBean[size];
            }
        };

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
