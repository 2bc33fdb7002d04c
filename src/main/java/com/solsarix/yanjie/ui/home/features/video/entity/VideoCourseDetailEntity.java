/*
 * Holds the detail of one video course: its own fields, a nested CourseBean with a payment flag
 * and title, the playable videos as VideoUrlsBean entries, and recommended courses that reuse the
 * list-row type VideoCourseListEntity. The top-level class has only private fields and getters,
 * with no setters or constructor, so its values stay at their defaults unless filled by
 * reflection.
 */
package com.solsarix.yanjie.ui.home.features.video.entity;

import java.util.List;

public class VideoCourseDetailEntity {

    private CourseBean course;
    private long course_sort;
    private String cover_url;
    private String course_type;
    private int is_top;
    private String desc;
    private String identity;
    private String course_id;
    private String title;
    private String name;
    private String school;
    private String keynote;
    /**
     * Neither list is given a default, so both read as null when no value was filled in.
     */
    private List<VideoUrlsBean> video_urls;
    private List<VideoCourseListEntity> recommends;

    public CourseBean getCourse() {
        return course;
    }

    public long getCourse_sort() {
        return course_sort;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCourse_type() {
        return course_type;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getDesc() {
        return desc;
    }

    public String getIdentity() {
        return identity;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }

    public String getKeynote() {
        return keynote;
    }

    public List<VideoUrlsBean> getVideo_urls() {
        return video_urls;
    }

    public List<VideoCourseListEntity> getRecommends() {
        return recommends;
    }

    public static class CourseBean {

        /**
         * Boxed Integer, unlike the int is_pay in VideoCourseListEntity, so a missing value reads
         * as null rather than 0 and must be checked before unboxing.
         */
        private Integer is_pay;
        private String title;

        public Integer getIs_pay() {
            return is_pay;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_pay(Integer is_pay) {
            this.is_pay = is_pay;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Each entry pairs a video address with its cover image address.
     */
    public static class VideoUrlsBean {

        private String video;
        private String cover;

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

}
