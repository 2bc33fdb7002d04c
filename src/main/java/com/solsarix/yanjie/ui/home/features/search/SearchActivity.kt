/*
 * Runs a keyword search and shows the results as a paged list under a load-more layout. The
 * SearchType passed in the intent picks the hint, the result layout and which view model answers
 * the query. search() resets paging and asks for page 1 as a refresh, and load-more asks for the
 * next page with the stored keyword. Both observers send responses to updateSearchInfo or
 * showEmptyView, which hide the recommendation fragment, replace or append adapter data and
 * advance the page. The activity registers with EventBus in initView and unregisters in onDestroy,
 * and events from the bus mark a matching result as studied.
 */
package com.solsarix.yanjie.ui.home.features.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsarix.yanjie.R
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity
import com.solsarix.yanjie.databinding.ActivitySearchBinding
import com.solsarix.yanjie.event.MemberStudyCollectEvent
import com.solsarix.yanjie.ui.home.features.search.adapter.SearchAdapter
import com.solsarix.yanjie.ui.home.features.search.entity.BaseSearchEntity
import com.solsarix.yanjie.ui.home.features.search.entity.SearchResult
import com.solsarix.yanjie.ui.home.features.search.entity.SearchType
import com.solsarix.yanjie.ui.home.features.search.fragment.SearchRecommendFragment
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseListEntity
import com.solsarix.yanjie.ui.home.features.video.viewmodel.VideoCourseViewModel
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel
import com.solsarix.yanjie.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {
    private lateinit var mResultAdapter: SearchAdapter
    private var type: SearchType? = null
    /**
     * Next page to request. search sets it to 1 and each non-empty response adds one, so after the
     * first page arrives, load-more asks for page 2.
     */
    private var page = 1
    /**
     * Last submitted keyword. Load-more reuses it rather than the edit box text, so typing without
     * pressing search does not change what the next page fetches.
     */
    private var mStrKeyword = ""

    private lateinit var rvSearchResult: RecyclerView
    private lateinit var videoCourseViewModel: VideoCourseViewModel
    private lateinit var homeViewModel: HomeViewModel
    //添加fragment

    private fun initSearchRecommendFragment() {
        // Adding only when the container is empty avoids a second copy if the fragment manager has
        // already restored the fragment after the activity was recreated.
        if (supportFragmentManager.findFragmentById(R.id.layout_search_recommend) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.layout_search_recommend,
                SearchRecommendFragment.newInstance(),
                SearchRecommendFragment::class.java.simpleName
            ).commit()
        }
        binding.layoutSearchRecommend.visibility = View.VISIBLE
    }


    private fun initViewModel() {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        homeViewModel.searchLiveData.observe(this) {
            // autoDismiss is passed as the pull-refresh flag and hasMore as the has-next flag;
            // the video observer below maps them the same way.
            handleResultWithMessage(it,true)
            if (it.isSuccess()){
                updateSearchInfo(it.data, it.autoDismiss, it.hasMore)
            }else if (it.isError()) {
                showEmptyView(it.autoDismiss)
            }
        }

        videoCourseViewModel = ViewModelProvider(this).get(VideoCourseViewModel::class.java)
        // Uses the same handling as the home observer, so both search types update the screen in
        // the same way.
        videoCourseViewModel.searchResults.observe(this) {
            handleResultWithMessage(it,true)
            if (it.isSuccess()){
                updateSearchInfo(it.data, it.autoDismiss, it.hasMore)
            }else if (it.isError()) {
                showEmptyView(it.autoDismiss)
            }
        }
    }

    /**
     * Only a refresh response shows the empty placeholder. An empty or failed load-more keeps the
     * current list and only stops the load-more spinner.
     */
    private fun showEmptyView(isPullRefresh: Boolean) {
        if (isPullRefresh) {
            binding.emptyLayout.showEmpty(
                "没有搜索到结果",
                R.mipmap.nodata_search
            )
        }
        binding.layoutSearchRecommend.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Runs for every successful response, even an empty one, so the recommendations are hidden and
     * the keyword is added to history whatever the result count.
     */
    private fun updateSearchInfo(result: List<BaseSearchEntity>?, isPullRefresh: Boolean,hasNext:Boolean) {

            binding.layoutSearchRecommend.visibility = View.GONE
            rvSearchResult.visibility = View.VISIBLE
            val fragment =
                supportFragmentManager.findFragmentByTag(SearchRecommendFragment::class.java.simpleName)
            if (fragment is SearchRecommendFragment) {
                fragment.addHistory(mStrKeyword)
            }

        // An empty response does not increment page, so the next load-more asks for the same page
        // again.
        if (result.isNullOrEmpty()){
            showEmptyView(isPullRefresh)
        }else{
            // A refresh clears the old rows so that a new keyword replaces the previous results
            // instead of adding to them.
            if (isPullRefresh) {
                mResultAdapter.data.clear()
                mResultAdapter.notifyDataSetChanged()
            }
            binding.emptyLayout.showContent()
            mResultAdapter.addData(result)
            page++
        }

        binding.smartRefreshLayout.finishLoadMore()
        // For example, when hasNext is false, the layout marks that there is no more data and
        // stops offering load-more.
        binding.smartRefreshLayout.setNoMoreData(!hasNext)
    }

    private fun initListener() {

        binding.tvSearchCancel.setOnClickListener { finish() }

        // Clearing goes back to the recommendations but keeps the adapter data and mStrKeyword, so
        // the old results are still there when the list is shown again.
        binding.clCommonSearch.ivCommonSearchClear.setOnClickListener {
            binding.clCommonSearch.etCommonSearch.text.clear()
            rvSearchResult.visibility = View.GONE
            binding.emptyLayout.showContent()
            binding.layoutSearchRecommend.visibility = View.VISIBLE
        }
        binding.clCommonSearch.etCommonSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The clear icon is shown only while the box has text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.clCommonSearch.ivCommonSearchClear.visibility =
                    if (TextUtils.isEmpty(binding.clCommonSearch.etCommonSearch.text)) View.GONE else View.VISIBLE

            }
            override fun afterTextChanged(s: Editable) {}
        })
        // Only the keyboard's search action starts a search. Returning true consumes it, and any
        // other action is passed on with false.
        binding.clCommonSearch.etCommonSearch.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val strSearchValue = binding.clCommonSearch.etCommonSearch.text.toString()
                search(strSearchValue)
                return@OnEditorActionListener true
            }
            false
        })

        // Pull-to-refresh is off, so a fresh search starts only from search(). Paging starts only
        // from load-more.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (type == SearchType.VIDEO_SEARCH) videoCourseViewModel.searchCourses(mStrKeyword, page, false) else homeViewModel.loadSearchResults(mStrKeyword, page, false)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * Writes the keyword back into the edit box and puts the cursor at its end, so a keyword that
     * did not come from typing still appears in the box.
     */
    fun search(content: String) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("搜索内容不能为空")
            return
        }

        mStrKeyword = content
        binding.clCommonSearch.etCommonSearch.setText(mStrKeyword)
        binding.clCommonSearch.etCommonSearch.setSelection(mStrKeyword.length)

        page = 1
        // A null type sends no request at all, so the screen stays as it is.
        when (type) {
            SearchType.VIDEO_SEARCH ->
                videoCourseViewModel.searchCourses(mStrKeyword, page, true)
            SearchType.HOME_SEARCH,
            SearchType.SMART_PARENT_SEARCH ->
                homeViewModel.loadSearchResults(mStrKeyword, page, true)
            else -> {}
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // If the extra is missing, type is null. The default hint and the general result layout
        // are then used, and search() sends nothing.
        type = intent?.getSerializableExtra("type") as SearchType?
        when (type) {
            SearchType.VIDEO_SEARCH,
            SearchType.SMART_PARENT_SEARCH ->
                binding.clCommonSearch.etCommonSearch.setHint(R.string.app_search_video_title)
            else ->
                binding.clCommonSearch.etCommonSearch.setHint(R.string.app_search_hint)
        }

        //将搜索结果布局加载到smartRefreshLayout中
        val layoutResId =
            if (type == SearchType.SMART_PARENT_SEARCH) R.layout.include_search_smart_parents_result
            else R.layout.include_search_result

        // Inflating with the refresh layout as root attaches the result layout to it and returns
        // that root, so the RecyclerView is then looked up by id. The !! throws if the layout has
        // no rv_search_result.
        rvSearchResult = LayoutInflater.from(this).inflate(layoutResId, binding.smartRefreshLayout)
            .findViewById<RecyclerView>(R.id.rv_search_result)!!

        mResultAdapter = SearchAdapter()
        rvSearchResult.layoutManager = LinearLayoutManager(this)
        rvSearchResult.adapter = mResultAdapter

        // The view models are observed last, after rvSearchResult and mResultAdapter are set,
        // because the observers call updateSearchInfo, which uses both.
        initSearchRecommendFragment()
        initListener()
        initViewModel()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The event's title is compared with each row's id. The first matching SearchResult or
     * VideoCourseListEntity gets is_study set to 1, only that row is redrawn, and the scan stops
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberStudyCollectChange(event: MemberStudyCollectEvent) {
        val typeId = event.title
        // For an empty adapter, maxIndex is -1, so the loop is skipped.
        val maxIndex = mResultAdapter.data.size - 1
        if (maxIndex >= 0) {
            for (i in 0..maxIndex) {
                val listBean = mResultAdapter.data[i] as BaseSearchEntity
                if (listBean is SearchResult){
                    val id = listBean.id
                    if (TextUtils.equals(typeId, id)) {
                        listBean.is_study = 1
                        mResultAdapter.notifyItemChanged(i)
                        return
                    }
                } else if (listBean is VideoCourseListEntity) {
                    val id = listBean.id
                    if (TextUtils.equals(typeId, id)) {
                        listBean.is_study = 1
                        mResultAdapter.notifyItemChanged(i)
                        return
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The type is put under the "type" key, which initView reads back as a Serializable.
         */
        fun start(context: Context, type: SearchType) {
            val intent =
                Intent(context, SearchActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
