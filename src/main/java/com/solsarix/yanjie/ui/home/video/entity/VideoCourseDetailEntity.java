/*
 * Holds one video course's detail: its metadata, the list of cover and video URL pairs, presenter
 * fields, a nested course object with a pay flag and title, and recommended courses in the list
 * entity shape. The top-level fields have getters but no setters or constructor, so an instance is
 * filled from outside by writing its private fields and is only read afterwards.
 */
package com.solsarix.yanjie.ui.home.video.entity;

import java.util.List;

public class VideoCourseDetailEntity {

    private String course_id;
    private String cover_url;
    /**
     * A primitive int, so a missing value reads as 0.
     */
    private int is_top;
    private String desc;
    private String title;
    /**
     * Also primitive, so it defaults to 0 when nothing was set.
     */
    private long course_sort;
    /**
     * Stays null until filled, and the getter returns this same list object rather than a copy.
     */
    private List<VideoUrlsBean> video_urls;

    private String identity;
    private String keynote;
    private String name;
    private String school;
    private String course_type;

    private CourseBean course;

    /**
     * Recommended courses reuse the VideoCourseListEntity shape, so they can be given to
     * VideoListAdapter without conversion.
     */
    private List<VideoCourseListEntity> recommends;


    public String getCourse_id() {
        return course_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public List<VideoUrlsBean> getVideo_urls() {
        return video_urls;
    }


    /**
     * One playable entry made of a cover image URL and a video URL. Unlike the outer class it has
     * setters, so entries can also be built or changed in code.
     */
    public static class VideoUrlsBean {
        private String cover;
        private String video;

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

    public String getIdentity() {
        return identity;
    }

    public String getKeynote() {
        return keynote;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }

    public String getCourse_type() {
        return course_type;
    }

    public CourseBean getCourse() {
        return course;
    }

    public List<VideoCourseListEntity> getRecommends() {
        return recommends;
    }

    public long getCourse_sort() {
        return course_sort;
    }

    public static class CourseBean{

        /**
         * This is a boxed Integer, unlike the int is_pay of VideoCourseListEntity, so it can be
         * null. Callers must null-check it before unboxing, for example in a comparison with 0.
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


}
