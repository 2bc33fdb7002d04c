/*
 * Data holders for a task. TaskResult carries the task's own settings, the list of per-stage
 * reward contents and a nested ResultBean with the user's progress. TaskAdapter reads the title,
 * reward, target progress and tips from a TaskResult. SignAdapter takes the stage contents as its
 * items, and a ResultBean for the reached count and the recent dates. Numeric fields are boxed
 * Integers, so an absent value stays null, and unboxing it throws a NullPointerException.
 */
package com.solsarix.yanjie.ui.mine.task.entity;

import java.util.List;

/**
 * Each getter returns the stored reference itself, including the list and the nested result.
 */
public class TaskResult {

    /**
     * 任务ID
     */
    private String id;

    /**
     * 标题
     */
    private String title;

    /**
     * 任务类型
     */
    private String type;

    /**
     * 关联模块
     */
    private String relation_model;

    /**
     * 领取方式
     */
    private Integer receive_type;

    /**
     * 进度条进度
     */
    private Integer progress_bar;

    /**
     * 金币奖励
     */
    private Integer gold_reward;

    /**
     * 未完成时提示信息
     */
    private String tips_before_reward;

    /**
     * 完成后提示信息
     */
    private String tips_after_reward;

    /**
     * 任务图标
     */
    private String icon;

    /**
     * 提醒信息
     */
    private String news_tips;

    /**
     * 类型
     */
    private Integer progress_stage;

    /**
     * 进度内容列表
     */
    private List<ProgressStageContentBean> progress_stage_content;

    /**
     * 任务结果
     */
    private ResultBean result;

    /**
     * 是否循环执行
     */
    private Integer is_loop;

    /**
     * Formatted into the reward label through the app_gold_reward string.
     */
    public Integer getGold_reward() {
        return gold_reward;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public Integer getIs_loop() {
        return is_loop;
    }

    public String getNews_tips() {
        return news_tips;
    }

    /**
     * The target count, shown as the denominator of the progress text. ResultBean.progress_bar
     * holds the current count.
     */
    public Integer getProgress_bar() {
        return progress_bar;
    }

    public Integer getProgress_stage() {
        return progress_stage;
    }

    /**
     * Supplies the items for a sign-in row. Each element becomes one cell, in list order.
     */
    public List<ProgressStageContentBean> getProgress_stage_content() {
        return progress_stage_content;
    }

    public Integer getReceive_type() {
        return receive_type;
    }

    public String getRelation_model() {
        return relation_model;
    }

    /**
     * May be null. TaskAdapter then treats the task as zero progress and not complete.
     */
    public ResultBean getResult() {
        return result;
    }

    public String getTips_after_reward() {
        return tips_after_reward;
    }

    /**
     * Shown on the enabled action label while the task is not complete. getTips_after_reward is
     * shown once it is complete.
     */
    public String getTips_before_reward() {
        return tips_before_reward;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setGold_reward(Integer gold_reward) {
        this.gold_reward = gold_reward;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_loop(Integer is_loop) {
        this.is_loop = is_loop;
    }

    public void setNews_tips(String news_tips) {
        this.news_tips = news_tips;
    }

    public void setProgress_bar(Integer progress_bar) {
        this.progress_bar = progress_bar;
    }

    public void setProgress_stage(Integer progress_stage) {
        this.progress_stage = progress_stage;
    }

    public void setProgress_stage_content(List<ProgressStageContentBean> progress_stage_content) {
        this.progress_stage_content = progress_stage_content;
    }

    public void setReceive_type(Integer receive_type) {
        this.receive_type = receive_type;
    }

    public void setRelation_model(String relation_model) {
        this.relation_model = relation_model;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTips_after_reward(String tips_after_reward) {
        this.tips_after_reward = tips_after_reward;
    }

    public void setTips_before_reward(String tips_before_reward) {
        this.tips_before_reward = tips_before_reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One recent day. SignAdapter displays format as the date label and enables the progress label
     * when it equals the today title string.
     */
    public static class LastTimesBean {

        private String format;
        private long time;

        public String getFormat() {
            return format;
        }

        public long getTime() {
            return time;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * The user's state for the task, read by both adapters.
     */
    public static class ResultBean {

        /**
         * 是否完成(0未完成)
         */
        private Integer is_complete;

        /**
         * 最近签到
         */
        private List<LastTimesBean> last_times;

        /**
         * 进度条进度
         */
        private Integer progress_bar;

        /**
         * 0 means not complete. TaskAdapter treats any other value as complete.
         */
        public Integer getIs_complete() {
            return is_complete;
        }

        /**
         * Indexed by stage position, so entry i labels cell i of the sign-in row.
         */
        public List<LastTimesBean> getLast_times() {
            return last_times;
        }

        /**
         * The number of stages reached. SignAdapter marks positions below this value as obtained.
         */
        public Integer getProgress_bar() {
            return progress_bar;
        }

        public void setIs_complete(Integer is_complete) {
            this.is_complete = is_complete;
        }

        public void setLast_times(List<LastTimesBean> last_times) {
            this.last_times = last_times;
        }

        public void setProgress_bar(Integer progress_bar) {
            this.progress_bar = progress_bar;
        }
    }

    /**
     * One stage of the row. The reward and the value are strings, and the reward is shown after a
     * "+" prefix.
     */
    public static class ProgressStageContentBean {

        /**
         * 未领的图标
         */
        private String progress_not_obtain_icon;

        /**
         * 已领的图标
         */
        private String progress_obtain_icon;

        /**
         * 奖励金币数量
         */
        private String progress_reward;

        /**
         * 进度条的值
         */
        private String progress_value;

        /**
         * If either this or the obtained icon is empty, SignAdapter shows reward text instead of
         * any icon for unreached stages.
         */
        public String getProgress_not_obtain_icon() {
            return progress_not_obtain_icon;
        }

        public String getProgress_obtain_icon() {
            return progress_obtain_icon;
        }

        public String getProgress_reward() {
            return progress_reward;
        }

        public String getProgress_value() {
            return progress_value;
        }

        public void setProgress_not_obtain_icon(String progress_not_obtain_icon) {
            this.progress_not_obtain_icon = progress_not_obtain_icon;
        }

        public void setProgress_obtain_icon(String progress_obtain_icon) {
            this.progress_obtain_icon = progress_obtain_icon;
        }

        public void setProgress_reward(String progress_reward) {
            this.progress_reward = progress_reward;
        }

        public void setProgress_value(String progress_value) {
            this.progress_value = progress_value;
        }
    }
}
