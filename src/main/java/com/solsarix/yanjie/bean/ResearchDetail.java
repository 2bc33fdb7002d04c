/*
 * Response body for ApiService.onGetResearchDetail, parsed by Gson via Retrofit. It has the same
 * outer layout as the material detail response: code, message, time and a data array whose
 * elements pair a details object with comment and rank-list arrays. The details object adds two
 * numeric category ids and two nested category objects. Field names double as JSON keys, so
 * renaming any field silently leaves it at 0 or null. Comment, rank and content element types come
 * from PoetryDetail and UniversityDetail, so changes to those classes reach this response as well.
 */
package com.solsarix.yanjie.bean;

import java.util.List;

public class ResearchDetail {

    private int code;
    private String message;
    private int time;
    /**
     * Null when the key is absent and empty for an empty array; check both before indexing.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One data element; its nested types are separate classes from MaterialDetail's, so the two
     * responses' beans cannot be assigned to each other.
     */
    public static class DataBean {

        private DetailsBean details;
        /**
         * Uses PoetryDetail's nested types, so comment and rank JSON must follow the poetry
         * response layout.
         */
        private List<PoetryDetail.DataBean.CommentsBean> comments;
        private List<PoetryDetail.DataBean.RankListsBean> rankLists;

        public List<PoetryDetail.DataBean.CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<PoetryDetail.DataBean.CommentsBean> comments) {
            this.comments = comments;
        }

        public List<PoetryDetail.DataBean.RankListsBean> getRankLists() {
            return rankLists;
        }

        public void setRankLists(List<PoetryDetail.DataBean.RankListsBean> rankLists) {
            this.rankLists = rankLists;
        }

        public DetailsBean getDetails() {
            return details;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        /**
         * Details of one research item, read from the element's details key.
         */
        public static class DetailsBean {

            private int id;
            /**
             * cate_fid and cate_id are plain ints parsed separately from the research_fcate and
             * research_cate objects; nothing here checks that each id equals the id inside its
             * object.
             */
            private int cate_fid;
            private int cate_id;
            private String vr_url;
            private String video_url;
            private String panorama_url;
            private String title;
            private int question_status;
            private int study_num;
            /**
             * An int, so the JSON must send a whole number; true/false or a fraction makes Gson
             * throw.
             */
            private int is_pay;
            private String video_screens;
            /**
             * Each category object maps to its own bean through the key name alone. research_cate
             * goes to ResearchCateBean and research_fcate to ResearchFcateBean, and either is null
             * when its key is missing.
             */
            private ResearchCateBean research_cate;
            private ResearchFcateBean research_fcate;
            /**
             * Expected as a JSON array of strings; video_screens above is a single string, and
             * sending the wrong JSON kind for either makes parsing fail.
             */
            private List<String> pic_url;
            /**
             * Elements use UniversityDetail's ContentBean, so this content shares that format.
             */
            private List<UniversityDetail.DataBean.DetailsBean.ContentBean> content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCate_fid() {
                return cate_fid;
            }

            public void setCate_fid(int cate_fid) {
                this.cate_fid = cate_fid;
            }

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public String getVr_url() {
                return vr_url;
            }

            public void setVr_url(String vr_url) {
                this.vr_url = vr_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getPanorama_url() {
                return panorama_url;
            }

            public void setPanorama_url(String panorama_url) {
                this.panorama_url = panorama_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getQuestion_status() {
                return question_status;
            }

            public void setQuestion_status(int question_status) {
                this.question_status = question_status;
            }

            public int getStudy_num() {
                return study_num;
            }

            public void setStudy_num(int study_num) {
                this.study_num = study_num;
            }

            public int getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(int is_pay) {
                this.is_pay = is_pay;
            }

            public String getVideo_screens() {
                return video_screens;
            }

            public void setVideo_screens(String video_screens) {
                this.video_screens = video_screens;
            }

            public ResearchCateBean getResearch_cate() {
                return research_cate;
            }

            public void setResearch_cate(ResearchCateBean research_cate) {
                this.research_cate = research_cate;
            }

            public ResearchFcateBean getResearch_fcate() {
                return research_fcate;
            }

            public void setResearch_fcate(ResearchFcateBean research_fcate) {
                this.research_fcate = research_fcate;
            }

            public List<String> getPic_url() {
                return pic_url;
            }

            public void setPic_url(List<String> pic_url) {
                this.pic_url = pic_url;
            }

            public List<UniversityDetail.DataBean.DetailsBean.ContentBean> getContent() {
                return content;
            }

            public void setContent(List<UniversityDetail.DataBean.DetailsBean.ContentBean> content) {
                this.content = content;
            }

            /**
             * Holds the id and cate_name read from research_cate.
             */
            public static class ResearchCateBean {

                private int id;
                private String cate_name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getCate_name() {
                    return cate_name;
                }

                public void setCate_name(String cate_name) {
                    this.cate_name = cate_name;
                }
            }

            /**
             * Has the same two fields as ResearchCateBean but is a distinct type, so code that
             * handles both category objects must treat them separately.
             */
            public static class ResearchFcateBean {

                private int id;
                private String cate_name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getCate_name() {
                    return cate_name;
                }

                public void setCate_name(String cate_name) {
                    this.cate_name = cate_name;
                }
            }
        }

    }
}
