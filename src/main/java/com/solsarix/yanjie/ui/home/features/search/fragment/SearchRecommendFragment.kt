/*
 * Shows the saved search keywords as wrapped chips above a list of recommended courses. Keywords
 * are copied from UserSession into mHistoryList, which also backs the history adapter. addHistory
 * adds to that list, the clear button empties it, and onDestroyView writes it back to the session.
 * Recommended courses come from HomeViewModel's LiveData. EventBus badge updates are handled only
 * between onViewCreated and onDestroyView.
 */
package com.solsarix.yanjie.ui.home.features.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsarix.yanjie.R
import com.solsarix.yanjie.config.UserSession
import com.solsarix.yanjie.core.base.Constant
import com.solsarix.yanjie.core.base.result.FlaggedDataResult
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment
import com.solsarix.yanjie.databinding.FragmentSearchRecommendBinding
import com.solsarix.yanjie.event.MemberStudyCollectEvent
import com.solsarix.yanjie.ui.classes.ClassDetailActivity
import com.solsarix.yanjie.ui.home.features.search.SearchActivity
import com.solsarix.yanjie.ui.home.features.search.adapter.RecommendAdapter
import com.solsarix.yanjie.ui.home.features.search.adapter.SearchHistoryAdapter
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel
import com.solsarix.yanjie.ui.login.LoginActivity
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo
import com.solsarix.yanjie.ui.widget.FlowLayoutManager
import com.solsarix.yanjie.ui.widget.divider.SpaceItemDecoration
import com.solsarix.yanjie.utils.UiUtils
import com.solsarix.yanjie.utils.Validator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchRecommendFragment : BaseBindingFragment<FragmentSearchRecommendBinding>() {

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Only ever changed in place, because the history adapter holds this same list and would stop
     * seeing changes if it were replaced.
     */
    private val mHistoryList = ArrayList<String>()
    private lateinit var mHistoryAdapter: SearchHistoryAdapter
    private lateinit var mRecommendAdapter: RecommendAdapter

    companion object {

        fun newInstance(): SearchRecommendFragment {
            val bundle = Bundle()
            val fragment = SearchRecommendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // The fragment outlives its view, so without this clear a recreated view would add the
        // session keywords a second time.
        mHistoryList.clear()
        mHistoryList.addAll(UserSession.getInstance().searchHistory)
        mHistoryAdapter = SearchHistoryAdapter(R.layout.item_search_history, mHistoryList)
        binding.historyList.layoutManager = FlowLayoutManager()
        binding.historyList.addItemDecoration(SpaceItemDecoration(UiUtils.dipToPixels(4)))
        binding.historyList.adapter = mHistoryAdapter
        mRecommendAdapter = RecommendAdapter(R.layout.item_home_teach)
        binding.recommendList.layoutManager = LinearLayoutManager(context)
        binding.recommendList.adapter = mRecommendAdapter
        // Must follow adapter creation, because initListener uses both lateinit adapters.
        initListener()
        initViewModel()
    }

    private fun initViewModel() {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed and are
        // not observed twice after it is recreated.
        homeViewModel.moduleLiveData.observe(viewLifecycleOwner, { result -> onRecommendResult(result) })
        homeViewModel.loadModuleAreas("FREE", 1, 3, true)
    }

    private fun onRecommendResult(result: FlaggedDataResult<List<ModuleInfo>>) {
        // A failed result is ignored, and the list keeps whatever it showed before.
        if (result.isSuccess) {
            updateRecommendInfo(result.data)
        }
    }

    private fun updateRecommendInfo(moduleInfo: List<ModuleInfo>?) {
        if (moduleInfo != null) {
            // Replaces the whole list rather than appending to it.
            mRecommendAdapter.setList(moduleInfo)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSearchRecommendBinding {
        return FragmentSearchRecommendBinding.inflate(inflater, parent, false)
    }

    private fun initListener() {
        binding.historyClear.setOnClickListener { onClearHistoryClick(it) }
        mHistoryAdapter.setOnItemClickListener { adapter, view, position -> onHistoryItemClick(adapter, view, position) }
        mRecommendAdapter.setOnItemClickListener { adapter, view, position -> onRecommendItemClick(adapter, view, position) }
    }

    private fun onClearHistoryClick(view: View) {
        mHistoryList.clear()
        // The session is emptied at once, but onDestroyView still writes mHistoryList later,
        // including any keywords added after the clear.
        UserSession.getInstance().searchHistory = HashSet()
        // keep the adapter backed by mHistoryList so later additions still show up
        mHistoryAdapter.notifyDataSetChanged()
    }

    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val key = mHistoryAdapter.getItem(position)
        // If the host is not a SearchActivity, the tap does nothing.
        if (activity is SearchActivity) {
            (activity as SearchActivity).search(key)
        }
    }

    private fun onRecommendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = adapter.getItem(position) as ModuleInfo
        // Login is checked first. Only courses with a non-zero is_pay then go through the access
        // check, which stops navigation when it returns false.
        if (!UserSession.getInstance().isLoggedIn) {
            LoginActivity.start(requireActivity())
            return
        }
        if (info.course_info.is_pay != 0) {
            if (!Validator.checkCourseAuth(requireActivity(), info.type))
                return
        }
        // Enum valueOf throws IllegalArgumentException if info.type is not exactly the name of a
        // ClassEnum constant.
        ClassDetailActivity.start(requireActivity(), info.course_info.id + "", "", Constant.ClassEnum.valueOf(info.type))
    }

    fun addHistory(mStrKeyword: String) {
        // A keyword that is already present keeps its place and is not moved to the front. A new
        // one goes to index 0, so the newest appears first.
        if (!mHistoryList.contains(mStrKeyword)) {
            mHistoryList.add(0, mStrKeyword)
            mHistoryAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // addHistory never adds a duplicate, so turning the list into a set here drops no entries.
        UserSession.getInstance().searchHistory = mHistoryList.toSet()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberStudyCollectChange(event: MemberStudyCollectEvent) {
        // The event's title is matched against the module's own id, not course_info.id.
        val videoId = event.title
        val size = mRecommendAdapter.data.size
        if (size > 0) {
            for (i in 0 until size) {
                val data = mRecommendAdapter.data[i]
                if (TextUtils.equals(videoId, data.id)) {
                    // For example, isEnabled=true sets is_standard=1, so the row shows the
                    // standard badge. Otherwise is_study=1 gives the read badge, unless
                    // is_standard is already set.
                    if (event.isEnabled) {
                        data.course_info.is_standard = 1
                    } else {
                        data.course_info.is_study = 1
                    }
                    mRecommendAdapter.notifyItemChanged(i)
                    // Only the first matching row is updated and redrawn.
                    break
                }
            }
        }
    }

}
