/*
 * Holds the collection result as five lists, one per class category, all using the same PoetryBean
 * item type with a nested CollectionBean for the collect record.
 */
package com.solsarix.yanjie.ui.mine.collection.entity;

import java.util.List;

public class CollectionList {
    /**
     * Read by CollectionChildFragment for the PATRIOTISM tab; each of the five lists feeds exactly
     * one tab.
     */
    private List<PoetryBean> patriotisms;
    private List<PoetryBean> poetrys;
    private List<PoetryBean> researchs;
    private List<PoetryBean> teachs;
    private List<PoetryBean> universitys;

    public List<PoetryBean> getPatriotisms() {
        return patriotisms;
    }

    public List<PoetryBean> getPoetrys() {
        return poetrys;
    }

    public List<PoetryBean> getResearchs() {
        return researchs;
    }

    public List<PoetryBean> getTeachs() {
        return teachs;
    }

    public List<PoetryBean> getUniversitys() {
        return universitys;
    }

    public void setPatriotisms(List<PoetryBean> patriotisms) {
        this.patriotisms = patriotisms;
    }

    public void setPoetrys(List<PoetryBean> poetrys) {
        this.poetrys = poetrys;
    }

    public void setResearchs(List<PoetryBean> researchs) {
        this.researchs = researchs;
    }

    public void setTeachs(List<PoetryBean> teachs) {
        this.teachs = teachs;
    }

    public void setUniversitys(List<PoetryBean> universitys) {
        this.universitys = universitys;
    }

    /**
     * One collected item of any category; the fragment changes its flags in place when a study
     * event arrives.
     */
    public static class PoetryBean {
        /**
         * Its created_at supplies the time text on each row.
         */
        private CollectionBean collection;
        private String cover_url;
        private String desc;
        /**
         * Matched as a decimal string against the event title and passed the same way to the
         * detail screen.
         */
        private int id;
        /**
         * Value 1 makes a click go through Validator.checkCourseAuth before the detail screen
         * opens.
         */
        private int is_pay;
        /**
         * Nonzero shows the standard badge, which takes precedence over the study badge.
         */
        private int is_standard;
        /**
         * Nonzero shows the read badge when is_standard is 0; the fragment sets it to 1 on a study
         * event that is not enabled.
         */
        private int is_study;
        private int study_num;
        private String title;
        /**
         * Must equal a ClassEnum constant name, since it goes through ClassEnum.valueOf on click,
         * and it is also handed to the course check.
         */
        private String type;

        public CollectionBean getCollection() {
            return collection;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public int getIs_standard() {
            return is_standard;
        }

        public int getIs_study() {
            return is_study;
        }

        public int getStudy_num() {
            return study_num;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCollection(CollectionBean collection) {
            this.collection = collection;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public void setIs_standard(int is_standard) {
            this.is_standard = is_standard;
        }

        public void setIs_study(int is_study) {
            this.is_study = is_study;
        }

        public void setStudy_num(int study_num) {
            this.study_num = study_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The collect record of an item; the list rows read only created_at.
         */
        public static class CollectionBean {
            private int collection_id;
            /**
             * Displayed verbatim, with no date parsing or formatting.
             */
            private String created_at;

            public int getCollection_id() {
                return collection_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCollection_id(int collection_id) {
                this.collection_id = collection_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
