/*
 * Concrete course list built on BaseClassFragment, created through newInstance (type, page size,
 * home flag) or newInstanceByCate (category id). createAdapter picks an adapter per classEnum, and
 * loadData sends each request to the research category list, the patriotism top module or the
 * class list. For PATRIOTISM off the home screen, each load first fetches one top module, keeps
 * its course as headerResult and then chains to loadClassList. List results pass through
 * handleResult into addData, which replaces rows on refresh, appends them otherwise, rebuilds the
 * header and advances the page. An EventBus subscription marks a matching course as studied or
 * standard, and item clicks open a province research list or, after the login and paid-course
 * checks, the course detail.
 */
package com.solsarix.yanjie.ui.classes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.FlaggedDataResult;
import com.solsarix.yanjie.databinding.ItemHomePoetryBinding;
import com.solsarix.yanjie.event.TitledFlagHolder;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.ClassesMoreActivity;
import com.solsarix.yanjie.ui.classes.adapter.PoetryAdapter;
import com.solsarix.yanjie.ui.classes.adapter.ResearchAdapter;
import com.solsarix.yanjie.ui.classes.adapter.ResearchCateAdapter;
import com.solsarix.yanjie.ui.classes.adapter.TeachAdapter;
import com.solsarix.yanjie.ui.classes.entity.BaseClassEntity;
import com.solsarix.yanjie.ui.classes.entity.ClassListResult;
import com.solsarix.yanjie.ui.classes.entity.ResearchSortListResult;
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程子列表
 */
public class ClassChildFragment extends BaseClassFragment {
    /**
     * Never reassigned, so every class list request here asks for "ALL".
     */
    private String subType = "ALL";
    private HomeViewModel homeViewModel;
    /**
     * The course from the patriotism top module; addData shows it as the list header on silent
     * loads.
     */
    private ClassListResult headerResult;

    public static ClassChildFragment newInstance(Constant.ClassEnum classEnum, int pageSize, boolean fromHome) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("classEnum", classEnum);
        bundle.putInt("pageSize", pageSize);
        bundle.putBoolean("isFromHome", fromHome);
        ClassChildFragment fragment = new ClassChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No isFromHome argument is stored, so fromHome reads false and refresh and load-more stay
     * enabled.
     */
    public static ClassChildFragment newInstanceByCate(Constant.ClassEnum classEnum, String cateId, int pageSize) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("classEnum", classEnum);
        bundle.putInt("pageSize", pageSize);
        bundle.putString("cate_id", cateId);
        ClassChildFragment fragment = new ClassChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * TEACH, RESEARCHCATE and UNIVERSITY each map to one adapter; RESEARCH uses the poetry card
     * layout on home and the research layout elsewhere; every other type falls back to
     * PoetryAdapter. All of them wrap the shared items list.
     */
    @Override
    public BaseQuickAdapter<? extends BaseClassEntity, BaseViewHolder> createAdapter() {
        if (classEnum == Constant.ClassEnum.TEACH) {
            return new TeachAdapter(items);
        } else if (classEnum == Constant.ClassEnum.RESEARCHCATE) {
            return new ResearchCateAdapter(items);
        } else if (classEnum == Constant.ClassEnum.UNIVERSITY) {
            return new ResearchAdapter(items);
        } else if (classEnum == Constant.ClassEnum.RESEARCH) {
            if (fromHome) {
                return new PoetryAdapter(items);
            }
            return new ResearchAdapter(items);
        } else {
            return new PoetryAdapter(items);
        }
    }

    @Override
    public void loadData(boolean silent) {
        // A silent load restarts at page 1; load-more keeps page, which addData already advanced
        // past the last loaded page.
        if (silent) page = 1;
        if (classEnum == Constant.ClassEnum.RESEARCHCATE) {
            classViewModel.loadResearchSortList(page, pageSize, silent);
        } else if (classEnum == Constant.ClassEnum.PATRIOTISM && !fromHome) {
            // Every load off home, load-more included, first asks for one module item (page 1,
            // size 1); onPatriotismResult then requests the class list page.
            homeViewModel.loadModuleAreas("PATRIOTISMTOP", 1, 1, silent);
        } else {
            classViewModel.loadClassList(classEnum, subType, cateId, page, pageSize, silent);
        }
    }

    @Override
    public void addData(List data, boolean silent, boolean hasMore) {
        // && binds tighter than ||, so rows are shown when the new page has data or rows already
        // exist: an empty first load with no rows shows the empty layout, while an empty later
        // page keeps the current list.
        if (data != null && !data.isEmpty() || !items.isEmpty()) {
            // Refresh results replace the old rows instead of adding to them.
            if (silent) items.clear();
            if (data != null) {
                items.addAll(data);
                if (silent) {
                    /* 有数据的情况下只有刷新才添加此控件 **/
                    if (classEnum == Constant.ClassEnum.PATRIOTISM && headerResult != null) {
                        // Removing first keeps a single header even after repeated refreshes.
                        adapter.removeAllHeaderView();
                        adapter.addHeaderView(createHeaderView(headerResult));
                    }
                }
                // The adapter wraps items directly, so a full notify is needed after editing the
                // list in place.
                adapter.notifyDataSetChanged();
            }
            showContent();
        } else {
            showEmpty();
        }
        // Runs even for an empty or null page: after a refresh loads page 1, page becomes 2, and
        // the next load-more asks for page 2.
        page++;// 增加页数
        // Load-more ends when no more pages follow.
        updateLoadMore(!hasMore);
    }

    /**
     * Builds a standalone card from item_home_poetry at 170dp image height for the patriotism
     * header. The standard badge takes priority over the read badge, and the badge shows when
     * either flag is nonzero. Tapping the card goes through the same login and paid checks as list
     * items.
     */
    protected View createHeaderView(ClassListResult classListResult) {
        ItemHomePoetryBinding binding = ItemHomePoetryBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.item_home_poetry, null));
        // The image view's params are cast to ConstraintLayout params, so the item layout's parent
        // must be a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivItemPoetryPic.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(getContext(), 170.0F);
        binding.ivItemPoetryPic.setLayoutParams(layoutParams);
        if (classListResult.getIs_standard() != 0) {
            binding.tvItemPoetryRead.setImageResource(R.mipmap.ic_class_standard);
        } else if (classListResult.getIs_study() != 0) {
            binding.tvItemPoetryRead.setImageResource(R.mipmap.ic_class_read);
        }
        binding.tvItemPoetryRead.setVisibility(classListResult.getIs_study() != 0 || classListResult.getIs_standard() != 0 ? View.VISIBLE : View.GONE);
        ImageLoader.loadRoundedImageWithRadius(getContext(), classListResult.getCover_url(), binding.ivItemPoetryPic, 10);
        binding.tvItemPoetryTitle.setText(classListResult.getTitle());
        binding.tvItemPoetryDesc.setText(classListResult.getDesc());
        binding.tvItemPoetryUsers.setText(classListResult.getStudy_num() + "人学过");
        binding.getRoot().setOnClickListener(v -> onClassItemClick(classListResult, v));
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Registered in onAttach and unregistered in onDestroyView, so onViewCreated registers
        // again when the view is rebuilt while the fragment stays attached.
        super.onAttach(context);
        EventBus.getDefault().register(this);
        // Created here because super.onViewCreated calls loadData(true), which may use
        // homeViewModel before this class's own onViewCreated code runs.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberStudyCollectChange(TitledFlagHolder titledFlagHolder) {
        // The event title carries the course id. An enabled flag marks the course as standard,
        // otherwise as studied; the first matching row is changed and notified at its position
        // shifted by the header count.
        String classId = titledFlagHolder.getTitle();
        for (int i = 0; i < items.size(); i++) {
            Object classEntity = items.get(i);
            if (classEntity instanceof ClassListResult) {
                ClassListResult classListResult = (ClassListResult) classEntity;
                if (TextUtils.equals(classId, classListResult.getId())) {
                    if (titledFlagHolder.isEnabled()) {
                        classListResult.setIs_standard(1);
                    } else {
                        classListResult.setIs_study(1);
                    }
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    break;
                }
            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a view recreated after onDestroyView unregistered the fragment while it stayed
        // attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // These observers are added after super.onViewCreated has started the first load; LiveData
        // still delivers its latest value once the observer is active, so that result is not
        // missed.
        homeViewModel.moduleLiveData.observe(getViewLifecycleOwner(), this::onPatriotismResult);
        classViewModel.classList.observe(getViewLifecycleOwner(), this::onPoetryResult);
        classViewModel.researchSortList.observe(getViewLifecycleOwner(), this::onResearchResult);
        // The adapter already exists here because super.onViewCreated built it through
        // createAdapter.
        adapter.setOnItemClickListener(this::onAdapterItemClick);
    }

    private void onPatriotismResult(FlaggedDataResult<List<ModuleInfo>> listFlaggedDataResult) {
        // moduleLiveData is ignored for every type but PATRIOTISM.
        if (classEnum != Constant.ClassEnum.PATRIOTISM)
            return;
        if (listFlaggedDataResult.isSuccess()) {
            List<ModuleInfo> data = listFlaggedDataResult.getData();
            if (data != null && !data.isEmpty()) {
                ModuleInfo moduleInfo = data.get(0);
                headerResult = moduleInfo.getCourse_info();
                // When the module's course has no id of its own, it takes the module's course_id
                // so header clicks can open the detail.
                if (TextUtils.isEmpty(headerResult.getId())) {
                    headerResult.setId(moduleInfo.getCourse_id());
                }
            }
            // Success and error both go on to the class list and pass autoDismiss as silent; after
            // a module error the list still loads, keeping any earlier header.
            classViewModel.loadClassList(classEnum, subType, cateId, page, pageSize, listFlaggedDataResult.autoDismiss);
        } else if (listFlaggedDataResult.isError()) {
            classViewModel.loadClassList(classEnum, subType, cateId, page, pageSize, listFlaggedDataResult.autoDismiss);
        }
    }

    private void onPoetryResult(FlaggedDataResult<List<ClassListResult>> listFlaggedDataResult) {
        handleResult(listFlaggedDataResult);
    }

    private void onResearchResult(FlaggedDataResult<List<ResearchSortListResult>> listFlaggedDataResult) {
        handleResult(listFlaggedDataResult);
    }

    /**
     * A research category click opens the RESEARCH list filtered by that category's id and logs
     * the province name; every other type requires login first.
     */
    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (classEnum == Constant.ClassEnum.RESEARCHCATE) {
            ResearchSortListResult sortListResult = (ResearchSortListResult) adapter.getItem(position);
            ClassesMoreActivity.start(getActivity(), Constant.ClassEnum.RESEARCH, "" + sortListResult.getId());
            Map<String, Object> map = new HashMap<>();
            map.put("province_name", sortListResult.getCate_name());
            MobclickAgent.onEventObject(getContext(), "studytour_province_click", map);
        } else {
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginActivity.start(getActivity());
                return;
            }
            Object object = adapter.getItem(position);
            if (object instanceof ClassListResult) {
                ClassListResult classListResult = (ClassListResult) object;
                int isPay = classListResult.getIs_pay();
                // Paid courses (is_pay nonzero) open only when Validator.checkCourseAuth passes
                // for this course type's key; free courses go straight to the detail screen.
                if (isPay != 0) {
                    if (!Validator.checkCourseAuth(getActivity(), classEnum.getKey())) {
                        return;
                    }
                }
                ClassDetailActivity.start(getActivity(), classListResult.getId(), cateId, classEnum);
            }
        }
    }

    /**
     * Same gate as the list click, used by the header card built in createHeaderView.
     */
    private void onClassItemClick(ClassListResult classListResult, View view) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        int isPay = classListResult.getIs_pay();
        if (isPay != 0) {
            if (!Validator.checkCourseAuth(getActivity(), classEnum.getKey())) {
                return;
            }
        }
        ClassDetailActivity.start(getActivity(), classListResult.getId(), cateId, classEnum);
    }

}
