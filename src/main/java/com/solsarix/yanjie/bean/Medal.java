/*
 * Holds medal items grouped into six category lists, whose names match the ClassEnum keys other
 * than RESEARCHCATE. Each ItemBean, with its nested MedalThemeBean, implements Parcelable so items
 * can be passed in a Bundle or Intent. In each bean the Parcel constructor reads fields in exactly
 * the order writeToParcel writes them; adding, removing or reordering a field on one side without
 * the other shifts every later value. The theme colour getter substitutes a fixed colour when none
 * is stored.
 */
package com.solsarix.yanjie.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class Medal {
    private ArrayList<ItemBean> ALL;
    private ArrayList<ItemBean> PATRIOTISM;
    private ArrayList<ItemBean> POETRY;
    private ArrayList<ItemBean> RESEARCH;
    private ArrayList<ItemBean> TEACH;
    private ArrayList<ItemBean> UNIVERSITY;

    public ArrayList<ItemBean> getALL() {
        return ALL;
    }

    public ArrayList<ItemBean> getPATRIOTISM() {
        return PATRIOTISM;
    }

    public ArrayList<ItemBean> getPOETRY() {
        return POETRY;
    }

    public ArrayList<ItemBean> getRESEARCH() {
        return RESEARCH;
    }

    public ArrayList<ItemBean> getTEACH() {
        return TEACH;
    }

    public ArrayList<ItemBean> getUNIVERSITY() {
        return UNIVERSITY;
    }

    public void setALL(ArrayList<ItemBean> ALL) {
        this.ALL = ALL;
    }

    public void setPATRIOTISM(ArrayList<ItemBean> PATRIOTISM) {
        this.PATRIOTISM = PATRIOTISM;
    }

    public void setPOETRY(ArrayList<ItemBean> POETRY) {
        this.POETRY = POETRY;
    }

    public void setRESEARCH(ArrayList<ItemBean> RESEARCH) {
        this.RESEARCH = RESEARCH;
    }

    public void setTEACH(ArrayList<ItemBean> TEACH) {
        this.TEACH = TEACH;
    }

    public void setUNIVERSITY(ArrayList<ItemBean> UNIVERSITY) {
        this.UNIVERSITY = UNIVERSITY;
    }

    /**
     * Its only constructor reads from a Parcel, so there is no public no-argument constructor;
     * instances are rebuilt through CREATOR.
     */
    public static class ItemBean implements Parcelable {
        private int id;
        private String medal_title;
        private String medal_desc;
        private String type;
        private String medal_type;
        private int obtain;
        private String title;
        private MedalThemeBean medal_theme;

        /**
         * Read order must mirror writeToParcel: int, four strings, int, string, then the nested
         * theme.
         */
        protected ItemBean(Parcel in) {
            id = in.readInt();
            medal_title = in.readString();
            medal_desc = in.readString();
            type = in.readString();
            medal_type = in.readString();
            obtain = in.readInt();
            title = in.readString();
            // MedalThemeBean's class loader is passed so its CREATOR can be found; a null theme
            // written by writeParcelable is read back as null.
            medal_theme = in.readParcelable(MedalThemeBean
                    .class
                    .getClassLoader());
        }

        /**
         * The Parcelable contract requires a public static field named exactly CREATOR; Android
         * locates it by reflection when unparcelling.
         */
        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel in) {
                return new ItemBean(in);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getMedal_desc() {
            return medal_desc;
        }

        public MedalThemeBean getMedal_theme() {
            return medal_theme;
        }

        public String getMedal_title() {
            return medal_title;
        }

        public String getMedal_type() {
            return medal_type;
        }

        public int getObtain() {
            return obtain;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMedal_desc(String medal_desc) {
            this.medal_desc = medal_desc;
        }

        public void setMedal_theme(MedalThemeBean medal_theme) {
            this.medal_theme = medal_theme;
        }

        public void setMedal_title(String medal_title) {
            this.medal_title = medal_title;
        }

        public void setMedal_type(String medal_type) {
            this.medal_type = medal_type;
        }

        public void setObtain(int obtain) {
            this.obtain = obtain;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            // Returns 0 because neither bean holds file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(medal_title);
            dest.writeString(medal_desc);
            dest.writeString(type);
            dest.writeString(medal_type);
            dest.writeInt(obtain);
            dest.writeString(title);
            // The flags are passed through to the nested theme, which ignores them in its own
            // writeToParcel.
            dest.writeParcelable(medal_theme, flags);
        }

        public static class MedalThemeBean implements Parcelable {
            private String theme_icon;
            private String theme_color;
            private String not_obtained_icon;

            /**
             * Order theme_icon, theme_color, not_obtained_icon must match the three writeString
             * calls below.
             */
            protected MedalThemeBean(Parcel in) {
                theme_icon = in.readString();
                theme_color = in.readString();
                not_obtained_icon = in.readString();
            }

            public static final Creator<MedalThemeBean> CREATOR = new Creator<MedalThemeBean>() {
                @Override
                public MedalThemeBean createFromParcel(Parcel in) {
                    return new MedalThemeBean(in);
                }

                @Override
                public MedalThemeBean[] newArray(int size) {
                    return new MedalThemeBean[size];
                }
            };

            public String getNot_obtained_icon() {
                return not_obtained_icon;
            }

            public String getTheme_color() {
                // A null or empty value falls back to opaque ARGB "#FF313647"; for example, ""
                // returns "#FF313647" while "#FF0000" is returned unchanged.
                return TextUtils.isEmpty(theme_color) ? "#FF313647" : theme_color;
            }

            public String getTheme_icon() {
                return theme_icon;
            }

            public void setNot_obtained_icon(String not_obtained_icon) {
                this.not_obtained_icon = not_obtained_icon;
            }

            /**
             * Stores the raw value; the fallback applies only on read, so writeToParcel writes the
             * raw, possibly null, colour.
             */
            public void setTheme_color(String theme_color) {
                this.theme_color = theme_color;
            }

            public void setTheme_icon(String theme_icon) {
                this.theme_icon = theme_icon;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(theme_icon);
                dest.writeString(theme_color);
                dest.writeString(not_obtained_icon);
            }
        }
    }
}
