/*
 * Shows the comment thread for a target named by the "type" and "id" intent extras, and lets the
 * user post a comment or a reply. initView reads the extras and wires CommentAdapter and the
 * listeners, then observeViewModel loads the comments through ClassViewModel. Its comments and
 * saveResult live data feed onCommentsResult and onPostResult. Tapping a comment or a child reply
 * sets the reply state (replyMode, parentCommentId, parentSonId), and onSendClick sends that state
 * with the text. Losing input focus or a successful post resets the state, and a successful post
 * reloads the list.
 */
package com.solsarix.yanjie.ui.classes.comment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Comment;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityCommentBinding;
import com.solsarix.yanjie.ui.classes.viewmodel.ClassViewModel;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ShapeUtils;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.UiUtils;

import java.util.List;

public class CommentActivity extends BaseBindingActivity<ActivityCommentBinding> implements CommentAdapter.OnReplyListener {
    private CommentAdapter commentAdapter;
    /**
     * Set from the "type" extra in initView and passed unchanged to every load and submit call.
     */
    private String targetType = "";
    private String replyMode = "1"; //'回复模式：1-普通评论；2-回复子评论'
    private String target_id;
    /**
     * Top-level comment being replied to; null until a reply target is chosen, empty after a
     * reset.
     */
    private String parentCommentId;
    /**
     * Reply group id (son_id), set only by onReply; onCommentClick leaves it as it is.
     */
    private String parentSonId;

    private ClassViewModel classViewModel;


    @Override
    protected ActivityCommentBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityCommentBinding.inflate(inflater);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-down events are checked, and every event still goes on to super so normal
        // touch handling runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null && view.getWindowToken() != null) {
                //是否在输入框内
                View currentFocusView = getCurrentFocus();
                boolean isTouch = UiUtils.isTouchOutsideView(currentFocusView, ev);
                boolean isTouch_send = UiUtils.isTouchOutsideView(getBinding().commentSubmit, ev);
                // The keyboard is hidden and focus is dropped only when UiUtils.isTouchOutsideView
                // returns false for both the focused view and the submit button. Clearing focus
                // fires onInputFocusChanged, which resets the reply state and empties the input.
                if (!isTouch && !isTouch_send) {
                    UiUtils.hideKeyboard(this);
                    currentFocusView.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onReply(String commentId, String sonId, String userName) {
        parentCommentId = commentId;
        parentSonId = sonId;
        // Mode 2 and both ids are sent by onSendClick until focus loss or a successful post sets
        // the mode back to 1.
        replyMode = "2";
        getBinding().commentInput.setHint("回复" + userName + ":");
        getBinding().commentInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getBinding().commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void initView() {
        getBinding().toolbar.setNavigationOnClickListener(this::onNavigateBack);
        AppUtils.setCursorColor(getBinding().commentInput);
        getBinding().commentInput.setBackground(ShapeUtils.createSolidCornerDrawable(20.0F, "#f7f7f9"));
        // Both extras must be read before observeViewModel, because the first load uses them.
        targetType = getIntent().getStringExtra("type");
        target_id = getIntent().getStringExtra("id");

        // The adapter must exist before bindListeners attaches its item click listener.
        commentAdapter = new CommentAdapter(R.layout.item_comment);
        commentAdapter.setOnReplyListener(this::onReply);
        getBinding().commentList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().commentList.setAdapter(commentAdapter);
        bindListeners();

        // This call also creates classViewModel, which onSendClick and resetInput need.
        observeViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //避免键盘遮挡输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    protected void bindListeners() {
        commentAdapter.setOnItemClickListener((adapter, view, position) -> onCommentClick(adapter, view, position));

        getBinding().commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit visibility follows the text: an empty input hides it, and any character
                // shows it.
                if (TextUtils.isEmpty(getBinding().commentInput.getText().toString())) {
                    getBinding().commentSubmit.setVisibility(View.GONE);
                    getBinding().commentSubmit.setTextColor(getResources().getColor(R.color.theme_color_tips));
                } else {
                    getBinding().commentSubmit.setVisibility(View.VISIBLE);
                    getBinding().commentSubmit.setTextColor(getResources().getColor(R.color.theme_color_sub));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().commentInput.setOnFocusChangeListener((view, hasFocus) -> onInputFocusChanged(view, hasFocus));
        getBinding().commentSubmit.setOnClickListener(view -> onSendClick(view));
    }

    private void onInputFocusChanged(View v, boolean hasFocus) {
        // Only focus loss resets, so leaving the input cancels a reply and discards the typed
        // text.
        if (!hasFocus) {
            getBinding().commentInput.setHint("说两句");
            replyMode = "1";
            parentCommentId = "";
            parentSonId = "";
            getBinding().commentInput.getText().clear();
        }
    }

    private void onSendClick(View v) {
        //发送评论
        String content = getBinding().commentInput.getText().toString();
        // Whitespace-only text passes, since TextUtils.isEmpty only tests for null or zero length.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入评论内容");
            return;
        }
        classViewModel.submitQuestion(targetType, target_id, content, replyMode, parentCommentId, parentSonId);
    }

    private void onCommentClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils2.logError(position + "");

        Comment item = (Comment) adapter.getItem(position);
        // Only the comment id and the hint change here; replyMode and parentSonId keep their
        // current values.
        parentCommentId = item.getId();
        getBinding().commentInput.setHint("回复" + item.getMember_info().getUser_name() + ":");
        getBinding().commentInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getBinding().commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void onNavigateBack(View v) {
        finish();
    }

    private void onCommentsResult(DataResult<List<Comment>> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            showComments(result.getData());
        }
    }

    private void onPostResult(DataResult<?> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            // resetInput also reloads the comments, so a successful post refreshes the list and
            // the count.
            resetInput();
        }
    }

    private void showComments(List<Comment> comments) {
        // A null or empty list returns early, leaving the adapter and the count text unchanged.
        if (comments == null || comments.isEmpty()) {
            return;
        }
        commentAdapter.setNewInstance(comments);
        //总数

        int size = 0;
        for (Comment comment : comments) {
            List<Comment.CommentSonContentArrBean> commentSonContentArr = comment.getComment_son_content_arr();
            for (Comment.CommentSonContentArrBean commentSonContentArrBean : commentSonContentArr) {
                int size2 = commentSonContentArrBean.getSon_content().size();
                size += size2;
                LogUtils2.logError("Son_content\t" + size2);
            }

        }
        size += comments.size();
        // The total is appended to the app_comment_title string and written into the submit view's
        // text.
        getBinding().commentSubmit.setText(getString(R.string.app_comment_title) + size);

    }

    private void resetInput() {
        replyMode = "1";
        parentCommentId = "";
        parentSonId = "";
        // When the input had focus, clearing it fires onInputFocusChanged, which repeats these
        // resets. The assignments above cover the case where it had no focus.
        getBinding().commentInput.clearFocus();
        getBinding().commentInput.getText().clear();
        classViewModel.loadComments(targetType, target_id);
    }

    private void observeViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes.
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        classViewModel.comments.observe(this, this::onCommentsResult);
        classViewModel.saveResult.observe(this, this::onPostResult);
        classViewModel.loadComments(targetType, target_id);
    }
}
