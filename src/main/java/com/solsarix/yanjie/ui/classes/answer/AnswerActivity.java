/*
 * Runs a timed multiple-choice quiz. The intent's "type" and "id" ask ClassViewModel for
 * questions, and its LiveData results drive the screen. Once questions arrive, a three-second
 * countdown runs, then a per-second timer counts down from the set's mark time. Each chosen option
 * comes back from AnswerQuestionAdapter through onAnswerSelected, which appends it to the
 * JSON-like string in answerBuilder and moves the list to the next question. Answering the last
 * question, or the timer reaching zero, submits that string with clientId. A loaded report closes
 * this screen and opens AnswerReportActivity.
 */
package com.solsarix.yanjie.ui.classes.answer;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Question;
import com.solsarix.yanjie.bean.QuestionReport;
import com.solsarix.yanjie.event.TitledFlagHolder;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityDetailAnswerBinding;
import com.solsarix.yanjie.ui.classes.viewmodel.ClassViewModel;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;
import com.solsarix.yanjie.utils.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerActivity extends BaseBindingActivity<ActivityDetailAnswerBinding> implements AnswerQuestionAdapter.OnAnswerSelectedListener {

    /**
     * Number of questions in the loaded set; it is the denominator of the "n/total" label and the
     * progress bar's max.
     */
    private int questionCount = 0;
    /**
     * Answers collected so far as a JSON object string keyed by question id, e.g.
     * {"7":["A"],"9":["B"]}. It stays open with a trailing comma until the last answer or the
     * timeout closes it with "}".
     */
    private StringBuffer answerBuilder = new StringBuffer();
    private AnswerQuestionAdapter questionAdapter;
    /**
     * Seconds left to answer, seeded from the set's mark time and decremented once per timer tick.
     */
    private int remainingSeconds = 0;
    /**
     * Identifier returned with the questions and sent back with the answers when the report is
     * requested.
     */
    private String clientId = "";

    private ClassViewModel viewModel;
    private String courseName;
    private Handler countdownHandler;
    private Runnable countdownRunnable;
    private Handler timerHandler;
    private Runnable timerRunnable;
    private ToastDialogNormal mToastDialog;

    protected void setupToolbar() {
        //返回上一页
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected ActivityDetailAnswerBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityDetailAnswerBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {
        courseName = getIntent().getStringExtra("courseName");
        /*
            埋点
         */
        Map<String, Object> map = new HashMap<>();
        map.put("course_name", courseName);
        MobclickAgent.onEventObject(this, "course_exam_preview", map);
        setupToolbar();
        mToastDialog = new ToastDialogNormal();
        // Both scroll directions are disabled so the user cannot swipe between questions; only
        // scrollToPosition in updateSelectedOption moves the list.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().questionList.setLayoutManager(manager);
        // 初始化适配器，传递布局和一个回调
        questionAdapter = new AnswerQuestionAdapter(R.layout.item_detail_answer, this);
        // 将适配器设置为RecyclerView的适配器
        getBinding().questionList.setAdapter(questionAdapter);
        // 初始化监听器
        observeViewModel();
    }

    private void startCountdown() {
        // A one-element array so the anonymous Runnable can change the count. The screen shows 3,
        // 2, 1, 0, then on the fifth tick, at -1, the countdown is hidden and the quiz timer
        // starts, about four seconds after the first post.
        final int[] countdown = {3};
        countdownHandler = new Handler();
        countdownHandler.post(countdownRunnable = new Runnable() {
            @Override
            public void run() {
                getBinding().countdownNum.setText(countdown[0] + "");
                if (countdown[0] < 0) {
                    getBinding().countdownGroup.setVisibility(View.GONE);
                    getBinding().questionLayout.setVisibility(View.VISIBLE);
                    getBinding().questionList.setVisibility(View.VISIBLE);
                    startTimer();
                } else {
                    countdown[0]--;
                    countdownHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        viewModel.question.observe(this, this::onQuestionsLoaded);
        viewModel.questionReport.observe(this,  this::onReportLoaded);
        // The "type" extra must be a Constant.ClassEnum; its name() is sent as the query type
        // together with the "id" extra.
        viewModel.loadQuestion(((Constant.ClassEnum) getIntent().getSerializableExtra("type")).name(), getIntent().getStringExtra("id"));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Ok handler of the load-failure dialog: closes the dialog and leaves the quiz, since there
     * are no questions to answer.
     */
    private void onLoadFailedExit(View view) {
        mToastDialog.getDialog().dismiss();
        finish();
    }

    /**
     * Failed loads show a dialog whose only action exits the screen; successful loads fill the
     * list and start the countdown.
     */
    private void onQuestionsLoaded(DataResult<Question> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            showQuestions(result.getData());
        } else if (result.isError()) {
            mToastDialog.setTitle("题目加载失败,请重新进入答题");
            mToastDialog.setOkListener(this::onLoadFailedExit);
            mToastDialog.show(getSupportFragmentManager(), "mToastDialog");
        }
    }

    private void onReportLoaded(DataResult<QuestionReport> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            showReport(result.getData());
        }
    }

    @Override
    public void onAnswerSelected(int position, int id, String option) {
        // 处理选项选中事件，可以获取到选中的选项内容和位置
        if (TextUtils.isEmpty(answerBuilder.toString())) {
            // Opens the JSON object on the first answer only; later answers find the builder
            // non-empty.
            answerBuilder.append("{");
        }
        // The adapter passes a 1-based position, so it equals the item count only for the last
        // question. With 2 questions, answering the second gives position 2, which closes the
        // object and submits it at once.
        if (position == questionAdapter.getItemCount()) {
            answerBuilder.append("\"");
            answerBuilder.append(id);
            answerBuilder.append("\":[\"");
            answerBuilder.append(option);
            answerBuilder.append("\"]}");
            viewModel.loadQuestionReport(clientId, answerBuilder.toString());
        } else {
            // For earlier questions the answer is recorded after a 500 ms delay, giving the chosen
            // option time to show before the list moves on.
            scrollRunnable = () -> updateSelectedOption(position, id, option);
            if (scrollHandler == null) {
                scrollHandler = new Handler();
            }
            scrollHandler.postDelayed(scrollRunnable, 500);
        }
    }

    private Handler scrollHandler;
    private Runnable scrollRunnable;

    /**
     * Because position is 1-based, scrolling to it shows the next question and the label shows
     * position + 1. For example, after question 1 of 3 the list moves to index 1 and reads
     * "选择题(2/3)". Each answer is appended with a trailing comma so the next entry can follow.
     */
    private void updateSelectedOption(int position, int id, String option) {
        getBinding().questionList.scrollToPosition(position);
        getBinding().questionNum.setText("选择题(" + (position + 1) + "/" + questionCount + ")");
        getBinding().questionProgress.setProgress(position + 1);
        answerBuilder.append("\"");
        answerBuilder.append(id);
        answerBuilder.append("\":[\"");
        answerBuilder.append(option);
        answerBuilder.append("\"],");
    }

    /**
     * Each tick shows the remaining time as mm:ss, e.g. 125 seconds gives 02:05, and reposts
     * itself until the count reaches zero, then stops.
     */
    private void startTimer() {
        timerHandler = new Handler();
        timerHandler.post(timerRunnable = new Runnable() {
            @Override
            public void run() {
                int minutes = remainingSeconds / 60;
                int seconds = remainingSeconds % 60;
                getBinding().questionTime.setText(AppUtils.padTwoDigits(minutes) + ":" + AppUtils.padTwoDigits(seconds));
                if (remainingSeconds == 0) {
                    // Nothing answered: the empty string is submitted as the answer set.
                    if (TextUtils.isEmpty(answerBuilder.toString())) {
                        viewModel.loadQuestionReport(clientId, answerBuilder.toString());
                        return;
                    }
                    // A "}" means the last answer already submitted the answers, so the timeout
                    // adds nothing. Otherwise the trailing comma is cut and the object closed,
                    // e.g. {"7":["A"], becomes {"7":["A"]}.
                    if (!answerBuilder.toString().contains("}")) {
                        int lastComma = answerBuilder.lastIndexOf(",");
                        if (lastComma >= 0) {
                            answerBuilder = answerBuilder.replace(lastComma, answerBuilder.length(), "");
                        }
                        answerBuilder.append("}");
                        viewModel.loadQuestionReport(clientId, answerBuilder.toString());
                    }
                } else {
                    remainingSeconds--;
                    timerHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    /**
     * Called with the submission result; the quiz screen is finished and the report screen opened
     * with the same course name.
     */
    private void showReport(QuestionReport data) {
        if (data == null) {
            return;
        }
        // 交卷后销毁当前页面并打开答题报告
        finish();
        AnswerReportActivity.start(this, data, courseName);
        // When is_standard is nonzero, a TitledFlagHolder event carrying the first report
        // question's bind_id, set to true, is posted on the default EventBus.
        if (data.getIs_standard() != 0) {
            //课标课：发送事件
            List<QuestionReport.QuestionBeanX> list = data.getQuestions();
            if (list != null && !list.isEmpty()) {
                QuestionReport.QuestionBeanX first = list.get(0);
                EventBus.getDefault().post(new TitledFlagHolder(first.getQuestion().getBind_id() + "", true));
            }
        }
    }

    /**
     * Stores the count, time limit and clientId before the countdown starts, because the timer and
     * the submissions read them later.
     */
    private void showQuestions(Question data) {
        if (data == null) {
            return;
        }
        questionCount = data.getQuestions().size();
        remainingSeconds = data.getMark_time();
        clientId = data.getClient_id();
        startCountdown();
        getBinding().countdownText.setText("答题准备开始...");
        getBinding().countdownTime.setText("共" + questionCount + "题, 可用时" + AppUtils.formatDuration(data.getMark_time()));
        questionAdapter.setNewInstance(data.getQuestions());
        getBinding().questionNum.setText("选择题(" + 1 + "/" + questionCount + ")");
        getBinding().questionProgress.setMax(questionCount);
        getBinding().questionProgress.setProgress(1);
    }

    /**
     * Removes every pending countdown, scroll and timer callback so none runs against this
     * activity's views after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        if (countdownRunnable != null) {
            countdownRunnable = null;
        }

        if (scrollHandler != null) {
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler = null;
        }
        if (scrollRunnable != null) {
            scrollRunnable = null;
        }

        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
        if (timerRunnable != null) {
            timerRunnable = null;
        }
    }
}
