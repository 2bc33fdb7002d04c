/*
 * Carries the scored result of a quiz and each answered question, and flattens the whole tree into
 * a Parcel and back. Four Parcelable levels nest: the report holds medals and QuestionBeanX items,
 * each item holds its chosen letters and one QuestionBean, and each QuestionBean holds
 * QuestionOptionsBean items. A parent rebuilds typed lists through the child's CREATOR and a
 * single child through readParcelable. The only constructors shown take a Parcel.
 */
package com.solsarix.yanjie.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an answered quiz (api reportQuestion). Parcelable because it is passed to the
 * report and error-list pages; each Parcel constructor reads its fields in the order
 * writeToParcel writes them.
 */
public class QuestionReport implements Parcelable {
    private int total_num;
    private int success_num;
    private int error_num;
    /**
     * Seconds used.
     */
    private int time_spent;
    /**
     * Non-zero when the course's standard was reached.
     */
    private int is_standard;
    /**
     * Typed ArrayList, which matches what createTypedArrayList returns and what the Bundle and
     * Intent parcelable-list putters accept.
     */
    private ArrayList<Medal.ItemBean> medals;
    private List<QuestionBeanX> questions;

    protected QuestionReport(Parcel in) {
        total_num = in.readInt();
        success_num = in.readInt();
        error_num = in.readInt();
        time_spent = in.readInt();
        is_standard = in.readInt();
        // createTypedArrayList reads the count writeTypedList wrote, so a null list, written as
        // -1, comes back null rather than empty.
        medals = in.createTypedArrayList(Medal.ItemBean.CREATOR);
        questions = in.createTypedArrayList(QuestionBeanX.CREATOR);
    }

    /**
     * Android looks up this exact public static field by name when it unparcels, so it must keep
     * the name CREATOR.
     */
    public static final Creator<QuestionReport> CREATOR = new Creator<QuestionReport>() {
        @Override
        public QuestionReport createFromParcel(Parcel in) {
            return new QuestionReport(in);
        }

        @Override
        public QuestionReport[] newArray(int size) {
            return new QuestionReport[size];
        }
    };

    /**
     * Writes in exactly the constructor's read order; swapping two writeInt calls would swap
     * values silently, e.g. total 10 and success 7 would read back as total 7 and success 10.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total_num);
        dest.writeInt(success_num);
        dest.writeInt(error_num);
        dest.writeInt(time_spent);
        dest.writeInt(is_standard);
        dest.writeTypedList(medals);
        dest.writeTypedList(questions);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getSuccess_num() {
        return success_num;
    }

    public int getError_num() {
        return error_num;
    }

    public int getTime_spent() {
        return time_spent;
    }

    public int getIs_standard() {
        return is_standard;
    }

    public ArrayList<Medal.ItemBean> getMedals() {
        return medals;
    }

    public List<QuestionBeanX> getQuestions() {
        return questions;
    }

    /**
     * One answered question: answer holds the chosen option letters.
     */
    public static class QuestionBeanX implements Parcelable {
        /**
         * An empty list and a null list both survive parcelling as themselves.
         */
        private List<String> answer;
        private QuestionBean question;

        protected QuestionBeanX(Parcel in) {
            answer = in.createStringArrayList();
            // readParcelable reads the class name that writeParcelable stored, and this class
            // loader resolves it; a null question written here reads back null.
            question = in.readParcelable(QuestionBean.class.getClassLoader());
        }

        public static final Creator<QuestionBeanX> CREATOR = new Creator<QuestionBeanX>() {
            @Override
            public QuestionBeanX createFromParcel(Parcel in) {
                return new QuestionBeanX(in);
            }

            @Override
            public QuestionBeanX[] newArray(int size) {
                return new QuestionBeanX[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null answer list is written as -1 and createStringArrayList turns it back into
            // null.
            dest.writeStringList(answer);
            // Unlike writeTypedList this also writes the class name, which is why the reader must
            // use readParcelable rather than the CREATOR directly.
            dest.writeParcelable(question, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<String> getAnswer() {
            return answer;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        /**
         * The question with its correct option letters (question_answer) and their explanation.
         */
        public static class QuestionBean implements Parcelable {
            private String id;
            private String bind_id;
            private String question_title;
            private String question_analysis;
            private List<String> question_answer;
            private List<QuestionOptionsBean> question_options;

            /**
             * Four strings then two lists, the same order writeToParcel uses; any added field must
             * take the same slot on both sides.
             */
            protected QuestionBean(Parcel in) {
                id = in.readString();
                bind_id = in.readString();
                question_title = in.readString();
                question_analysis = in.readString();
                question_answer = in.createStringArrayList();
                // Rebuilds through QuestionOptionsBean.CREATOR, matching writeTypedList at the end
                // of writeToParcel.
                question_options = in.createTypedArrayList(QuestionOptionsBean.CREATOR);
            }

            public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
                @Override
                public QuestionBean createFromParcel(Parcel in) {
                    return new QuestionBean(in);
                }

                @Override
                public QuestionBean[] newArray(int size) {
                    return new QuestionBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(bind_id);
                dest.writeString(question_title);
                dest.writeString(question_analysis);
                dest.writeStringList(question_answer);
                dest.writeTypedList(question_options);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getId() {
                return id;
            }

            /**
             * The only setter in the tree; a changed id is carried by the next writeToParcel.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getBind_id() {
                return bind_id;
            }

            public String getQuestion_title() {
                return question_title;
            }

            public String getQuestion_analysis() {
                return question_analysis;
            }

            public List<String> getQuestion_answer() {
                return question_answer;
            }

            public List<QuestionOptionsBean> getQuestion_options() {
                return question_options;
            }

            public static class QuestionOptionsBean implements Parcelable {
                private String option;
                private String title;

                /**
                 * Reads option then title, the order writeToParcel writes them; reversing either
                 * side swaps letter and text.
                 */
                protected QuestionOptionsBean(Parcel in) {
                    option = in.readString();
                    title = in.readString();
                }

                public static final Creator<QuestionOptionsBean> CREATOR = new Creator<QuestionOptionsBean>() {
                    @Override
                    public QuestionOptionsBean createFromParcel(Parcel in) {
                        return new QuestionOptionsBean(in);
                    }

                    @Override
                    public QuestionOptionsBean[] newArray(int size) {
                        return new QuestionOptionsBean[size];
                    }
                };

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(option);
                    dest.writeString(title);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public String getOption() {
                    return option;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
