package com.solsarix.yanjie.bean;

import java.util.List;

/**
 * A quiz of a course (api questionList): client_id names this attempt when answering, mark_time
 * is the time allowed in seconds.
 */
public class Question {
    private String client_id;
    private int mark_time;
    private List<QuestionsBean> questions;

    public String getClient_id() {
        return client_id;
    }

    public int getMark_time() {
        return mark_time;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class QuestionsBean {
        private int id;
        private String question_title;
        private List<QuestionOptionsBean> question_options;

        public int getId() {
            return id;
        }

        public String getQuestion_title() {
            return question_title;
        }

        public List<QuestionOptionsBean> getQuestion_options() {
            return question_options;
        }

        /**
         * An answer choice: option is its letter, e.g. "A".
         */
        public static class QuestionOptionsBean {
            private String option;
            private String title;

            public String getOption() {
                return option;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
