/*
 * Shows a comic lesson made of a fading image carousel, a vertical stack of zoomable comic pages
 * and an audio track with a seek bar, 15-second skip, collect, comment, answer, panorama and share
 * actions. onViewCreated reads the arguments, sets up views and listeners, then observes the view
 * model and requests the comic detail. The comic detail fills the carousel, prepares the audio and
 * adds one page view per loaded bitmap, while the class detail sets the collect box and answer
 * bar. The MediaPlayer, isPrepared and progressTimer are shared by the controls, the seek bar and
 * the lifecycle callbacks. Collapsing the app bar moves the play, collect, comment and title views
 * toward toolbar positions measured after layout.
 */
package com.solsarix.yanjie.ui.classes.fragment;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.databinding.FragmentClassComicsLayoutBinding;
import com.solsarix.yanjie.ui.classes.entity.ClassComicsDetailResult;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.UiUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ClassComicsFragment extends BaseDetailFragment<FragmentClassComicsLayoutBinding> implements ViewSwitcher.ViewFactory {

    /**
     * Created with the fragment; onDestroyView releases it and sets it to null, and onViewCreated
     * makes a new one, so it is non-null from onViewCreated until onDestroyView.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Screen coordinates and sizes filled in by measureViews once the first layout has run; until
     * then they stay zero, and any collapse offsets computed from them use zero.
     */
    private int playTopX;
    private int playBottomX;
    private int playBottomY;
    private int collectTopX;
    private int collectX;
    private int commentTopX;
    private int commentX;
    private int titleX;
    private int titleWidth;
    private int playBottomHeight;
    /**
     * True only at full expansion and false only at full collapse, keeping its last value in
     * between; it picks the _exp or _col icon set whenever the play icon is swapped.
     */
    private boolean isExpanded = true;
    /**
     * Set while the user drags the seek bar so the progress timer does not move the thumb under
     * the finger.
     */
    private boolean isSeeking;
    private String comicId;
    /**
     * Carousel images from the comic detail; rotationIndex points at the one shown and wraps back
     * to 0 after the last.
     */
    private List<ClassComicsDetailResult.CartoonUrlsBean> rotationUrls;
    private int rotationIndex = 0;
    private Timer progressTimer;
    /**
     * Becomes true only when prepare() succeeds, and is cleared on failure and on release;
     * startPlayback is reached only while it is true.
     */
    private boolean isPrepared;

    /**
     * Pauses and swaps to the play icon only when audio is playing, but always cancels and clears
     * the timer, so it also stops progress updates after playback has already ended.
     */
    private void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            getBinding().ivPlayBottom.setImageResource(isExpanded ? R.mipmap.ic_audio_play_exp : R.mipmap.ic_audio_play_col);
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * Called from onResume, so a prepared player that is not playing restarts whether it was
     * paused by onPause or by the user.
     */
    private void resumePlayback() {
        if (isPrepared && !mediaPlayer.isPlaying()) {
            startPlayback();
        }
    }

    /**
     * An unprepared player falls into the pause branch, which only cancels the timer.
     */
    private void togglePlayback() {
        if (isPrepared && !mediaPlayer.isPlaying()) {
            startPlayback();
        } else {
            pausePlayback();
        }
    }

    /**
     * Puts every animated view back at its layout position, title size and hidden toolbar, the
     * state that the collapse animation has at a fraction of 0.
     */
    private void resetAppBarViews() {
        getBinding().ivPlayBottom.setTranslationX(0);
        getBinding().ivPlayBottom.setTranslationY(0);
        getBinding().layoutPlayBottom.setTranslationY(0);
        getBinding().layoutPlayBottom.setScaleY(1f);
        getBinding().vAppbarBottomBg.setTranslationY(0);
        getBinding().vAppbarBottomBg.setScaleY(1f);
        getBinding().nestedScrollView.setTranslationY(0);
        getBinding().seekbarProgress.setTranslationY(0);
        getBinding().seekbarBg.setTranslationY(0);
        getBinding().tvStartTime.setTranslationY(0);
        getBinding().tvEndTime.setTranslationY(0);
        getBinding().ivRewind.setTranslationX(0);
        getBinding().ivRewind.setTranslationY(0);
        getBinding().ivForward.setTranslationX(0);
        getBinding().ivForward.setTranslationY(0);
        getBinding().cbCollect.setTranslationX(0);
        getBinding().cbCollect.setTranslationY(0);
        getBinding().ivComment.setTranslationX(0);
        getBinding().ivComment.setTranslationY(0);
        getBinding().tvTitle.setTranslationX(0);
        getBinding().tvTitle.setTranslationY(0);
        getBinding().tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        getBinding().toolbar.setAlpha(0f);
    }

    private void startPlayback() {
        mediaPlayer.start();
        getBinding().ivPlayBottom.setImageResource(isExpanded ? R.mipmap.ic_audio_pause_exp : R.mipmap.ic_audio_pause_col);

        // The seek bar max is the duration in milliseconds, so progress, getCurrentPosition and
        // seekTo all share one unit.
        int duration = mediaPlayer.getDuration();
        getBinding().seekbarProgress.setMax(duration);

        // A new timer is created on every start, after any earlier one is cancelled, so at most one
        // timer runs. pausePlayback cancels it and clears the field.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        // Starts at once and repeats every 50 ms; when the reported position equals the duration
        // exactly, playback is paused and the timer ends.
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isSeeking) {
                    getBinding().seekbarProgress.setProgress(mediaPlayer.getCurrentPosition());
                    if (mediaPlayer.getCurrentPosition() == duration) {
                        pausePlayback();
                    }
                }
            }
        }, 0, 50);
    }

    /**
     * Runs with the comic detail from handleDetailResult, and with null from the class detail
     * observer so that only the collect and answer block below is refreshed.
     */
    private void bindDetail(ClassComicsDetailResult data) {
        if (data != null) {
            rotationUrls = data.getRotation_urls();
            if (rotationUrls != null && !rotationUrls.isEmpty()) {
                loadRotationImage(rotationUrls.get(rotationIndex).getPic());
            }
            prepareVoice(data.getVoice_url());
            getBinding().ivPlayBottom.setClickable(true);
            List<ClassComicsDetailResult.CartoonUrlsBean> cartoonUrls = data.getCartoon_urls();
            if (cartoonUrls != null && !cartoonUrls.isEmpty()) {
                // Each page loads on its own, and a view is appended when its bitmap arrives, so
                // the stack follows the order in which loads finish.
                for (int i = 0; i < cartoonUrls.size(); i++) {
                    String pic = cartoonUrls.get(i).getPic();
                    Glide.with(getActivity()).asBitmap().load(pic).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // The page view is created and added on the UI thread.
                            getActivity().runOnUiThread(() -> showBitmap(bitmap));
                        }

                        private void showBitmap(Bitmap bitmap) {
                            SubsamplingScaleImageView image = new SubsamplingScaleImageView(getActivity());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            image.setLayoutParams(layoutParams);
                            // Long images at least as wide as the screen start zoomed out at the top
                            if (bitmap.getWidth() >= UiUtils.getScreenWidth(getActivity())) {
                                // Integer division: a 1080 by 3400 bitmap gives 3 and opens at
                                // scale 0.5 anchored at point (0, 0), while 1080 by 3000 gives 2
                                // and takes the else branch.
                                if (bitmap.getHeight() / bitmap.getWidth() >= 3) {
                                    image.setMinimumScaleType(2);
                                    image.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0.5f, new PointF(0, 0), 0));
                                } else {
                                    image.setMinimumScaleType(3);
                                    image.setImage(ImageSource.bitmap(bitmap));
                                    image.setDoubleTapZoomStyle(3);
                                }
                            } else {
                                image.setMinimumScaleType(3);
                                image.setImage(ImageSource.bitmap(bitmap));
                                image.setDoubleTapZoomStyle(3);
                            }
                            getBinding().layoutComicsContainer.addView(image);
                        }
                    });
                }
            }
        }

        // detailResult is filled by the class detail observer before it calls this method.
        if (detailResult != null) {
            getBinding().cbCollect.setChecked(detailResult.getIs_collection() == 1);
            String panoramaUrl = detailResult.getPanorama_url();
            getBinding().answerLayout.tvCommonDetailAnswerVr.setVisibility(TextUtils.isEmpty(panoramaUrl) ? View.GONE : View.VISIBLE);
            String questionStatus = detailResult.getQuestion_status();
            // True when the status is empty or "0"; in that case the question button is hidden.
            boolean showAnswer = TextUtils.isEmpty(questionStatus) || TextUtils.equals(questionStatus, "0");
            getBinding().answerLayout.tvCommonDetailAnswerQuestion.setVisibility(showAnswer ? View.GONE : View.VISIBLE);
            // The whole answer bar is hidden only when there is no panorama URL and the question
            // button is hidden as well.
            getBinding().answerLayout.getRoot().setVisibility(TextUtils.isEmpty(panoramaUrl) && showAnswer ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Expects the "id" and "classEnum" keys written by newInstance; the fragment must be created
     * with arguments.
     */
    private void readArguments() {
        comicId = getArguments().getString("id");
        classEnum = (Constant.ClassEnum) getArguments().getSerializable("classEnum");
    }

    private void bindListeners() {
        getBinding().appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 means fully expanded, so every animated view is reset and the play
            // button can be tapped.
            if (verticalOffset == 0) {
                resetAppBarViews();
                getBinding().ivPlayBottom.setClickable(true);
                isExpanded = true;
            } else if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange()) {
                getBinding().ivPlayBottom.setClickable(true);
                isExpanded = false;
            } else {
                // Fraction of the collapse, from 0 to 1; with a scroll range of 600 and an offset
                // of -480 it is 0.8.
                float dVar = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
                // The toolbar and bottom bar fade in over the last fifth: at 0.9, y is (0.9 - 0.8)
                // / 0.2 = 0.5. Below 0.8 their alpha is left as it was.
                if ((double) dVar > 0.8) {
                    float y = (dVar - 0.8f) / 0.2f;
                    getBinding().toolbar.setAlpha(y);
                    getBinding().layoutPlayBottom.setAlpha(y);
                }

                // The play button is clickable only at the two ends of the scroll, never partway.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    getBinding().ivPlayBottom.setClickable(true);
                    isExpanded = false;
                } else {
                    getBinding().ivPlayBottom.setClickable(false);
                }

                // The skip buttons and time labels vanish once more than a fifth of the bar has
                // collapsed.
                int visibility = (double) dVar > 0.2 ? View.INVISIBLE : View.VISIBLE;
                getBinding().ivRewind.setVisibility(visibility);
                getBinding().ivForward.setVisibility(visibility);
                getBinding().tvStartTime.setVisibility(visibility);
                getBinding().tvEndTime.setVisibility(visibility);

                // Each offset is the fraction times a full distance, so the views move linearly
                // and reach their end positions at full collapse.
                getBinding().ivRewind.setTranslationY(-dVar * (appBarLayout.getTotalScrollRange() + playBottomY - playBottomHeight / 2f));
                getBinding().ivForward.setTranslationY(-dVar * (appBarLayout.getTotalScrollRange() + playBottomY - playBottomHeight / 2f));
                getBinding().tvTitle.setTranslationX(-dVar * (titleX - playTopX - titleWidth - UiUtils.dipToPx(74)));
                getBinding().tvTitle.setTranslationY(-dVar * UiUtils.dipToPx(36));
                // The title shrinks from 26 sp to 17 sp; at half collapse it is 26 - 0.5 * 9 =
                // 21.5 sp.
                getBinding().tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26 - dVar * 9);
                getBinding().layoutPlayBottom.setTranslationY(-dVar * (appBarLayout.getTotalScrollRange() + playBottomHeight / 4f));
                // The bottom bar and its background squash to half height at full collapse.
                getBinding().layoutPlayBottom.setScaleY(1 - Math.abs(dVar) / 2);
                getBinding().vAppbarBottomBg.setTranslationY(-dVar * (playBottomHeight / 4f));
                getBinding().vAppbarBottomBg.setScaleY(1 - Math.abs(dVar) / 2);
                getBinding().nestedScrollView.setTranslationY(-dVar * (playBottomHeight / 2f));

                // Moves the seek bar from its place inside the bottom bar up to the collapsed bar,
                // and the time labels follow the same offset.
                float seekBarY = -dVar * (appBarLayout.getTotalScrollRange() - getBinding().layoutPlayBottom.getBottom() + getBinding().seekbarProgress.getBottom() - getBinding().seekbarProgress.getHeight() / 2f - (-playBottomHeight / 2f));
                getBinding().seekbarProgress.setTranslationY(seekBarY);
                getBinding().seekbarBg.setTranslationY(seekBarY);

                ConstraintLayout.LayoutParams seekBarParams = (ConstraintLayout.LayoutParams) getBinding().seekbarProgress.getLayoutParams();
                // The 23 dp side margins shrink to 0, so the seek bar spans the full width once
                // collapsed.
                seekBarParams.leftMargin = (int) (UiUtils.dipToPx(23) * (1 - Math.abs(dVar)));
                seekBarParams.rightMargin = (int) (UiUtils.dipToPx(23) * (1 - Math.abs(dVar)));
                getBinding().seekbarProgress.setLayoutParams(seekBarParams);

                getBinding().tvStartTime.setTranslationY(seekBarY);
                getBinding().tvEndTime.setTranslationY(seekBarY);

                // Slides the play button from its bottom position to the top play icon position
                // measured in measureViews.
                getBinding().ivPlayBottom.setTranslationX(dVar * (playTopX - playBottomX));
                getBinding().ivPlayBottom.setTranslationY(-dVar * (appBarLayout.getTotalScrollRange() + playBottomY));

                float alpha;
                // The alpha falls from 1 to 0 up to half collapse and then rises back to 1: at
                // 0.25 and at 0.75 it is 0.5. The icon set and the 0.8 scale switch at the
                // midpoint, while the button is invisible.
                if (dVar < 0.5f) {
                    alpha = 1 - Math.abs(dVar) / 0.5f;
                    // The icon goes through coverImage, whose observer posts it onto the play
                    // button.
                    classViewModel.coverImage.setValue(ResourcesCompat.getDrawable(getResources(), mediaPlayer.isPlaying() ? R.mipmap.ic_audio_pause_exp : R.mipmap.ic_audio_play_exp, null));
                    getBinding().ivPlayBottom.setScaleX(1);
                    getBinding().ivPlayBottom.setScaleY(1);
                } else {
                    classViewModel.coverImage.setValue(ResourcesCompat.getDrawable(getResources(), mediaPlayer.isPlaying() ? R.mipmap.ic_audio_pause_col : R.mipmap.ic_audio_play_col, null));
                    alpha = Math.abs(dVar) / 0.5f - 1;
                    getBinding().ivPlayBottom.setScaleX(0.8f);
                    getBinding().ivPlayBottom.setScaleY(0.8f);
                }
                getBinding().ivPlayBottom.setAlpha(alpha);

                // The collect and comment buttons slide to the x positions of their top
                // counterparts, rising by the same amount as the play button.
                getBinding().cbCollect.setTranslationX(dVar * (collectTopX - collectX));
                getBinding().cbCollect.setTranslationY(-dVar * (appBarLayout.getTotalScrollRange() + playBottomY));

                getBinding().ivComment.setTranslationX(dVar * (commentTopX - commentX));
                getBinding().ivComment.setTranslationY(-dVar * (appBarLayout.getTotalScrollRange() + playBottomY));
            }
        });

        getBinding().seekbarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The labels read the player rather than the progress argument, so during a drag
                // the start time shows the playing position, not the thumb.
                int duration = mediaPlayer.getDuration() / 1000;
                int currentPosition = mediaPlayer.getCurrentPosition();
                getBinding().tvStartTime.setText(formatTime(currentPosition / 1000));
                getBinding().tvEndTime.setText(formatTime(duration));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the drag ends, to the thumb position in milliseconds.
                isSeeking = false;
                mediaPlayer.seekTo(seekBar.getProgress());
                getBinding().tvStartTime.setText(formatTime(mediaPlayer.getCurrentPosition() / 1000));
            }
        });

        // At the end of the track the timer is cancelled and the play icon is restored.
        mediaPlayer.setOnCompletionListener(mp -> {
            pausePlayback();
            getBinding().ivPlayBottom.setImageResource(isExpanded ? R.mipmap.ic_audio_play_exp : R.mipmap.ic_audio_play_col);
        });
        getBinding().ivPlayBottom.setOnClickListener(this::onPlayClick);
        getBinding().cbCollect.setOnClickListener(this::onCollectClick);
        getBinding().ivComment.setOnClickListener(this::onCommentClick);
        getBinding().ivForward.setOnClickListener(this::onForwardClick);
        getBinding().ivRewind.setOnClickListener(this::onRewindClick);
        getBinding().answerLayout.tvCommonDetailAnswerQuestion.setOnClickListener(this::onAnswerClick);
        getBinding().answerLayout.tvCommonDetailAnswerVr.setOnClickListener(this::onPanoramaClick);
        getBinding().ivShare.setOnClickListener(this::onShareClick);
        // Tapping the carousel shows the next image.
        getBinding().imgSwitcherPic.setOnClickListener(this::nextRotationImage);
    }

    /**
     * prepare() is synchronous and blocks the calling thread until the source is ready.
     */
    private void prepareVoice(String voiceUrl) {
        try {
            // Failures are logged and the player is reset, so the duration and position below are
            // read only from a prepared player.
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.prepare();
            isPrepared = true;
        } catch (Exception e) {
            e.printStackTrace();
            isPrepared = false;
            mediaPlayer.reset();
            return;
        }
        // Duration is converted to whole seconds: 125000 ms becomes 125, shown as "02:05".
        int duration = mediaPlayer.getDuration() / 1000;
        int currentPosition = mediaPlayer.getCurrentPosition();
        getBinding().tvStartTime.setText(formatTime(currentPosition / 1000));
        getBinding().tvEndTime.setText(formatTime(duration));
    }

    private void setupViews() {
        // A null outline provider removes the app bar's elevation shadow.
        getBinding().appBar.setOutlineProvider(null);
        // Posted so that positions and sizes are read after the views have been laid out.
        getBinding().ivPlayBottom.post(this::measureViews);
        getBinding().imgSwitcherPic.setFactory(this);
        getBinding().imgSwitcherPic.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        getBinding().imgSwitcherPic.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop with the view and are added
        // again for a new view.
        classViewModel.coverImage.observe(getViewLifecycleOwner(), this::postPlayImage);
        classViewModel.comicsDetail.observe(getViewLifecycleOwner(), this::handleDetailResult);
        // Stores the class detail and refreshes only the collect and answer parts.
        classViewModel.classDetail.observe(getViewLifecycleOwner(), result -> { detailResult = result.getData(); bindDetail(null); });
        // Needs comicId and classEnum, which readArguments sets earlier in onViewCreated.
        classViewModel.loadComicsDetail(comicId, classEnum.getKey());
    }

    private void nextRotationImage(View view) {
        if (rotationUrls != null && !rotationUrls.isEmpty()) {
            // Wraps around: with three images, index 2 goes back to 0.
            rotationIndex = rotationIndex < rotationUrls.size() - 1 ? rotationIndex + 1 : 0;
            loadRotationImage(rotationUrls.get(rotationIndex).getPic());
        }
    }

    private void onPlayClick(View view) {
        togglePlayback();
    }

    /**
     * A check box has already flipped its state when its click listener runs, so the branch
     * depends on the state after the tap. Nothing is sent until the class detail has arrived.
     */
    private void onCollectClick(View view) {
        if (detailResult == null) return;
        if (!getBinding().cbCollect.isChecked()) {
            classViewModel.submitComment(classEnum.getKey(), comicId);
        } else {
            classViewModel.submitFollow(classEnum.getKey(), comicId);
        }
    }

    private void onCommentClick(View view) {
        startCommentActivity(classEnum.getKey(), comicId);
    }

    private void onForwardClick(View view) {
        seekForward();
    }

    private void onRewindClick(View view) {
        seekBackward();
    }

    private void onAnswerClick(View view) {
        ClassDetailResult detailResult = this.detailResult;
        if (detailResult == null) return;
        // The answer screen opens only when is_study is non-zero; otherwise a toast is shown.
        if (detailResult.getIs_study() != 0) {
            startAnswerActivity(classEnum, comicId, this.detailResult.getTitle());
        } else {
            ToastUtils.showToast(getString(R.string.app_look_vr_first));
        }
    }

    private void onPanoramaClick(View view) {
        ClassDetailResult detailResult = this.detailResult;
        if (detailResult == null) return;
        // Nothing happens until the class detail has arrived.
        startWebAr(detailResult.getPanorama_url(), classEnum.getKey(), comicId, this.detailResult.getTitle());
    }

    private void onShareClick(View view) {
        share();
    }

    // Records on-screen positions used by the collapsing app bar animation
    private void measureViews() {
        int[] locationPlayTop = new int[2];
        getBinding().ivPlayTop.getLocationOnScreen(locationPlayTop);
        playTopX = locationPlayTop[0];

        int[] locationPlayBottom = new int[2];
        getBinding().ivPlayBottom.getLocationOnScreen(locationPlayBottom);
        playBottomX = locationPlayBottom[0];
        playBottomY = locationPlayBottom[1];

        int[] locationCollectTop = new int[2];
        getBinding().ivCollectTop.getLocationOnScreen(locationCollectTop);
        collectTopX = locationCollectTop[0];

        int[] locationCollect = new int[2];
        getBinding().cbCollect.getLocationOnScreen(locationCollect);
        collectX = locationCollect[0];

        int[] locationCommentTop = new int[2];
        getBinding().ivCommentTop.getLocationOnScreen(locationCommentTop);
        commentTopX = locationCommentTop[0];

        int[] locationComment = new int[2];
        getBinding().ivComment.getLocationOnScreen(locationComment);
        commentX = locationComment[0];

        int[] locationTitle = new int[2];
        getBinding().tvTitle.getLocationOnScreen(locationTitle);
        titleX = locationTitle[0];
        titleWidth = getBinding().tvTitle.getWidth();

        // The bottom bar's top margin becomes the app bar height minus the bar's own height, so
        // its bottom edge lines up with the app bar's: 800 and 120 give 680.
        playBottomHeight = getBinding().layoutPlayBottom.getHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().layoutPlayBottom.getLayoutParams();
        layoutParams.topMargin = getBinding().appBar.getHeight() - playBottomHeight;
        getBinding().layoutPlayBottom.setLayoutParams(layoutParams);
    }

    /**
     * A null drawable leaves the current icon in place.
     */
    private void setPlayImage(Drawable drawable) {
        if (drawable != null) {
            getBinding().ivPlayBottom.setImageDrawable(drawable);
        }
    }

    private void postPlayImage(Drawable drawable) {
        getBinding().ivPlayBottom.post(() -> setPlayImage(drawable));
    }

    /**
     * The base handling of the result runs first; the page is bound only on success.
     */
    private void handleDetailResult(DataResult dataString) {
        handleResultWithMessage(dataString, true);
        if (dataString.isSuccess()) {
            bindDetail((ClassComicsDetailResult) dataString.getData());
        }
    }

    /**
     * Each load sets the switcher when it completes, so after quick taps the image shown is the
     * last load to finish.
     */
    private void loadRotationImage(String pic) {
        Glide.with(getActivity()).asDrawable().load(pic).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getBinding().imgSwitcherPic.setImageDrawable(resource);
            }
        });
    }

    /**
     * Stores the keys that readArguments reads back.
     */
    public static ClassComicsFragment newInstance(String id, Constant.ClassEnum classEnum) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putSerializable("classEnum", classEnum);
        ClassComicsFragment fragment = new ClassComicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Works only while playing and clamps at the start: 12000 ms goes to 0, 40000 ms to 25000.
     */
    public void seekBackward() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            if (currentPosition > 15000) {
                currentPosition -= 15000;
            } else {
                currentPosition = 0;
            }
            mediaPlayer.seekTo(currentPosition);
        }
    }

    /**
     * Converts seconds to minutes and seconds with two-digit padding: 7 gives "00:07", 65 gives
     * "01:05", 600 gives "10:00", and 6000 gives "100:00".
     */
    public String formatTime(int playTime) {
        if (playTime >= 60) {
            int minute = playTime / 60;
            int second = playTime % 60;
            if (minute >= 0 && minute < 10) {
                if (second >= 0 && second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second >= 0 && second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else {
            if (playTime >= 0 && playTime < 10) {
                return "00:0" + playTime;
            } else {
                return "00:" + playTime;
            }
        }
    }

    /**
     * Works only while playing and adds 15 seconds to the current position.
     */
    public void seekForward() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.seekTo(currentPosition + 15000);
        }
    }

    /**
     * Called by the ImageSwitcher to build its views: each fills the switcher, crops to its centre
     * and shows black until an image is set.
     */
    @Override
    public View makeView() {
        ImageView imageView = new ImageView(getActivity());
        imageView.setBackgroundColor(0xFF000000);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is stopped and released with the view. A new one is created with the next view.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // Cleared so that resume and toggle cannot start the new player before it has been
            // prepared.
            isPrepared = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio and the progress timer while the fragment is not in the foreground.
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation the field initializer has already made a player; this replaces one
        // released by an earlier onDestroyView.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Arguments come first because observeViewModel uses them, and listeners are set before
        // the detail request can return.
        readArguments();
        setupViews();
        bindListeners();
        observeViewModel();
    }

    @Override
    protected void trackCollect(boolean isCollect) {
        // Sets the check box to the collect state reported through this callback.
        getBinding().cbCollect.setChecked(isCollect);
    }

    @Override
    protected void trackCancelCollect() {
        // Flips the check box rather than setting a fixed state.
        getBinding().cbCollect.toggle();
    }

    @Override
    protected FragmentClassComicsLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is inflated without attaching to the container; the fragment system adds the
        // view itself.
        return FragmentClassComicsLayoutBinding.inflate(inflater, container, false);
    }
}
