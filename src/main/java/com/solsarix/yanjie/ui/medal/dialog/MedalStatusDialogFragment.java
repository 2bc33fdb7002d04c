/*
 * Full-screen dialog that pages through a list of medals in a non-looping banner. It shows each
 * medal's theme icon when the list is marked obtained and its not-obtained icon otherwise. The
 * medals and the obtained flag come from the fragment arguments, which are read in onAttach.
 * Pressing tvToGet dismisses the dialog and posts IntHolder(1) on the default EventBus for any
 * subscriber.
 */
package com.solsarix.yanjie.ui.medal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentMedalStatusLayoutBinding;
import com.solsarix.yanjie.event.IntHolder;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.UiUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MedalStatusDialogFragment extends BaseBindingDialogFragment<FragmentMedalStatusLayoutBinding> {

	private ArrayList<Medal.ItemBean> medals;
	/**
	 * A single flag that applies to every medal in the list, not one per medal.
	 */
	private boolean obtained;


	@Override
	protected FragmentMedalStatusLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
		return FragmentMedalStatusLayoutBinding.inflate(inflater, container, false);
	}

	private void onConfirmClicked(View view) {
		dismiss();
		// The event is posted only from this click, so subscribers react to the button and not to
		// other dismissals such as the back key.
		EventBus.getDefault().post(new IntHolder(1));
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The "medalList" and "isObtained" keys must match the code that builds the arguments; a
		// missing boolean reads as false, so every medal then shows its not-obtained icon.
		medals = getArguments().getParcelableArrayList("medalList");
		obtained = getArguments().getBoolean("isObtained");
		getArguments().getInt("pos", 0);

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Looping is off, so pages change only by swiping; the lifecycle observer ties the banner
		// to this fragment, and the corners are rounded by 10 dp converted to pixels, e.g. 30 px
		// at density 3.
		getBinding().banner.setDatas(medals)
				.isAutoLoop(false)
				.setAdapter(new BannerImageAdapter<Medal.ItemBean>(medals) {
					@Override
					public void onBindView(BannerImageHolder holder, Medal.ItemBean medal, int position, int size) {
						// FIT_XY stretches each icon to fill the page, ignoring its aspect ratio.
						holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						ImageLoader.loadImage(obtained ? getActivity() : getActivity(), obtained ? medal.getMedal_theme().getTheme_icon() :
								medal.getMedal_theme().getNot_obtained_icon(), holder.imageView);
					}
				})
				.addBannerLifecycleObserver(this)
				.setBannerRound2(UiUtils.dipToPx(10))
				.setLoopTime(3000L).start();
		getBinding().banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// This is the only path that both dismisses the dialog and posts the event.
		getBinding().tvToGet.setOnClickListener(this::onConfirmClicked);
	}


	public class ImageAdapter extends BannerAdapter<Medal.ItemBean, ImageAdapter.ImageHolder> {
		protected ImageAdapter() {
			super(null);
		}


		@Override
		public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
			ImageView imageView = new ImageView(parent.getContext());
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			imageView.setLayoutParams(params);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			return new ImageHolder(imageView);
		}

		@Override
		public void onBindView(ImageHolder holder, Medal.ItemBean medal, int position, int size) {

		}

		class ImageHolder extends RecyclerView.ViewHolder {

			public ImageHolder(@NonNull ImageView itemView) {
				super(itemView);
			}
		}
	}


}
