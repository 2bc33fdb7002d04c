package com.solsarix.yanjie.bean;

/**
 * Reply of an old-api endpoint declared in net/ApiService; MaterialDetail and ResearchDetail
 * type their content with its nested ContentBean.
 */
public class UniversityDetail {
    public static class DataBean {
        public static class DetailsBean {
            public static class ContentBean {
            }
        }
    }
}
