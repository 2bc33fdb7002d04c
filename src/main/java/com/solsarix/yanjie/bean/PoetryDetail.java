package com.solsarix.yanjie.bean;

/**
 * Reply of an old-api endpoint declared in net/ApiService; MaterialDetail and ResearchDetail
 * type their comments and rank lists with its nested beans.
 */
public class PoetryDetail {
    public static class DataBean {
        public static class CommentsBean {
        }

        public static class RankListsBean {
        }
    }
}
