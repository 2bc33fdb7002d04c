/*
 * Binds top-level comments with avatar, name, relative time and content, and folds any content
 * longer than four lines behind a toggle. Each comment's reply groups are flattened into one list
 * of child replies. Each child is stamped with its group's son_id and takes the group's first
 * entry's member info as its reply target. The children appear in a nested ChildCommentAdapter
 * that shows two rows until expanded. Tapping a child calls OnReplyListener with the comment id,
 * son_id and the replier's name, but only when the signed-in user wrote the top-level comment.
 */
package com.solsarix.yanjie.ui.classes.comment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Comment;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    /**
     * Set by the hosting activity; while it is null, child taps do nothing.
     */
    private OnReplyListener replyListener;

    public interface OnReplyListener {
        /**
         * Receives the top-level comment id, the reply group's son_id and the name shown in the
         * reply hint.
         */
        void onReply(String parentId, String sonId, String userName);
    }

    public void setOnReplyListener(OnReplyListener listener) {
        this.replyListener = listener;
    }

    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment item) {
        ImageLoader.loadRoundedImage(getContext(), AppUtils.avatarOrDefault(item.getMember_info().getAvatar_url()), (ImageView) holder.getView(R.id.iv_item_comment_head));
        holder.setText(R.id.tv_item_comment_name, item.getMember_info().getUser_name() + " · " + AppUtils.formatTimeAgo(item.getCreated_at()));
        TextView textView = holder.getView(R.id.tv_item_comment_content);
        // Visibility, text and the toggle are reset on every bind, because rows are recycled and
        // an earlier posted check may have changed them.
        textView.setVisibility(View.VISIBLE);
        textView.setText(item.getComment_content());
        holder.setGone(R.id.tv_item_comment_content_expandable, true);

        // The line count is only known after layout, so the check is posted to run after the text
        // is measured. A row rebound before it runs skips the check for the item it no longer shows.
        textView.post(() -> {
            if (TextUtils.equals(textView.getText(), item.getComment_content()) && textView.getLineCount() > 4) {
                LogUtils2.logError(textView.getLineCount() + "\t");
                // The flag is held in an array so the click lambda can flip it; each bind starts
                // collapsed.
                boolean[] isExpand = {false};
                TextView textExpand = holder.getView(R.id.tv_item_comment_content_expandable);
                textExpand.setVisibility(View.VISIBLE);
                textExpand.setText("展开");
                textExpand.setBackground(ShapeUtils.createGradientDrawable(0f, GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor("#BFffffff"), Color.parseColor("#ffffffff")}));
                // getLineEnd(3) is the end offset of the fourth line, so the cut keeps exactly the
                // first four lines. For text laid out on six lines, lines five and six are
                // dropped.
                String simpleText = item.getComment_content().substring(0, textView.getLayout().getLineEnd(3));
                textView.setText(simpleText);
                textExpand.setOnClickListener(view -> {
                    String textType;
                    if (!isExpand[0]) {
                        textView.setText(item.getComment_content());
                        textType = "收起";
                    } else {
                        textView.setText(simpleText);
                        textType = "展开";
                    }
                    textExpand.setText(textType);
                    isExpand[0] = !isExpand[0];
                });
            }
        });
        RecyclerView recyclerViewChild = holder.getView(R.id.rv_item_comment_content_child);

        List<Comment.CommentSonContentArrBean> commentSonContentArr = item.getComment_son_content_arr();
        // Children are flattened in group order: groups of 2 and 3 entries yield 5 children, and
        // the first two come from group one.
        List<Comment.CommentSonContentArrBean.SonContentBean> sonContentBeans = new ArrayList<>();
        LogUtils2.logError(commentSonContentArr.size() + "\tparent");
        for (int i = 0; i < commentSonContentArr.size(); i++) {
            List<Comment.CommentSonContentArrBean.SonContentBean> son_content = commentSonContentArr.get(i).getSon_content();
            LogUtils2.logError(son_content.size() + "\tson");
            for (int j = 0; j < son_content.size(); j++) {
                LogUtils2.logError(i + "\t" + j + "\t" + commentSonContentArr.get(i).getSon_id());
                son_content.get(j).setSon_id(commentSonContentArr.get(i).getSon_id());
                // Every entry in a group takes the first entry's member info as its reply target.
                // An empty group is never indexed, because the inner loop does not run for it.
                son_content.get(j).setReply_member_info(commentSonContentArr.get(i).getSon_content().get(0).getMember_info());
            }
            sonContentBeans.addAll(son_content);
        }

        TextView textExpendable = holder.getView(R.id.tv_item_comment_list_expendable);
        // With zero children, both the nested list and the expand text are hidden.
        if (sonContentBeans.size() < 1) {
            recyclerViewChild.setVisibility(View.GONE);
            textExpendable.setVisibility(View.GONE);
        } else {
            recyclerViewChild.setVisibility(View.VISIBLE);
            textExpendable.setVisibility(View.GONE);
            ChildCommentAdapter childCommentAdapter = new ChildCommentAdapter(sonContentBeans);
            // With more than two children, only the first two are shown. For example, 5 children
            // show 2, and the toggle offers the other 3.
            if (sonContentBeans.size() > 2) {
                boolean[] isExpandable = {false};
                childCommentAdapter = new ChildCommentAdapter(sonContentBeans.subList(0, 2));
                textExpendable.setVisibility(View.VISIBLE);
                textExpendable.setText("展开" + (sonContentBeans.size() - 2) + "条评论" + " ∨");
                // A final copy is needed because childCommentAdapter is reassigned, so the lambda
                // cannot capture it.
                ChildCommentAdapter finalChildCommentAdapter1 = childCommentAdapter;
                textExpendable.setOnClickListener(v -> {
                    if (!isExpandable[0]) {
                        textExpendable.setText("收起评论∧");
                        // Expanding swaps the adapter's data for the full list, and collapsing
                        // swaps back to a two-item sublist view.
                        finalChildCommentAdapter1.setNewInstance(sonContentBeans);
                    } else {
                        textExpendable.setText("展开" + (sonContentBeans.size() - 2) + "条评论" + " ∨");
                        finalChildCommentAdapter1.setNewInstance(sonContentBeans.subList(0, 2));
                    }
                    isExpandable[0] = !isExpandable[0];
                });
            }
            recyclerViewChild.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewChild.setAdapter(childCommentAdapter);

            // The listener captures this bind's parent comment, so the reply targets the right
            // top-level id.
            childCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
                onChildItemClick(item, adapter, view, position);

            });
        }

    }

    private void onChildItemClick(Comment item, BaseQuickAdapter adapter, View view, int position) {
        Comment.CommentSonContentArrBean.SonContentBean commentItem = (Comment.CommentSonContentArrBean.SonContentBean) adapter.getItem(position);
        // Prefixing the empty string turns the member id into text for comparison with the comment
        // author's id.
        String uid = "" + UserSession.getInstance().getUserInfo().getMember_id();
        // A reply opens only when the current user wrote the top-level comment; other taps are
        // ignored.
        if (TextUtils.equals(uid, item.getMember_id())) {
            if (replyListener != null) {
                replyListener.onReply(item.getId(), commentItem.getSon_id(),commentItem.getMember_info().getUser_name());
            }
        }
    }

    /**
     * Renders one flattened reply with the same row layout and the same four-line collapse as a
     * top-level comment.
     */
    private static class ChildCommentAdapter extends BaseQuickAdapter<Comment.CommentSonContentArrBean.SonContentBean, BaseViewHolder> {


        public ChildCommentAdapter(@Nullable List<Comment.CommentSonContentArrBean.SonContentBean> data) {
            super(R.layout.item_comment, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Comment.CommentSonContentArrBean.SonContentBean item) {
            ImageLoader.loadRoundedImage(getContext(), AppUtils.avatarOrDefault(item.getMember_info().getAvatar_url()), (ImageView) holder.getView(R.id.iv_item_comment_head));
            holder.setText(R.id.tv_item_comment_name, item.getMember_info().getUser_name() + " · " + AppUtils.formatTimeAgo(item.getTime()));
            String text = item.getComment_content();
            // Type 2 entries are prefixed with the reply target's name, which was filled in from
            // the group's first entry during flattening.
            if (TextUtils.equals(item.getComment_type(), "2")) {
                text = "回复 " + item.getReply_member_info().getUser_name() + ": " + text;
            }
            TextView textView = holder.getView(R.id.tv_item_comment_content);
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            holder.setGone(R.id.tv_item_comment_content_expandable, true);
            // The text is copied to a final local, so the posted check and the toggle compare
            // against the prefixed text that was set.
            String finalText = text;
            textView.post(() -> {
                if (TextUtils.equals(textView.getText(), finalText) && textView.getLineCount() > 4) {
                    LogUtils2.logError(textView.getLineCount() + "\t");
                    boolean[] isExpand = {false};
                    TextView textExpand = holder.getView(R.id.tv_item_comment_content_expandable);
                    textExpand.setVisibility(View.VISIBLE);
                    textExpand.setText("展开");
                    textExpand.setBackground(ShapeUtils.createGradientDrawable(0f, GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#BFffffff"), Color.parseColor("#ffffffff")}));
                    String simpleText = finalText.substring(0, textView.getLayout().getLineEnd(3));
                    textView.setText(simpleText);
                    textExpand.setOnClickListener(view -> {
                        String textType;
                        if (!isExpand[0]) {
                            textView.setText(finalText);
                            textType = "收起";
                        } else {
                            textView.setText(simpleText);
                            textType = "展开";
                        }
                        textExpand.setText(textType);
                        isExpand[0] = !isExpand[0];
                    });
                }
            });
        }
    }
}
