/*
 * Declares two separate requests for the search screen, a keyword search and a module lookup, each
 * paged by page and page size, with one view callback per result type.
 */
package com.solsarix.yanjie.ui.home.search;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.ModuleInfo;
import com.solsarix.yanjie.bean.SearchResultNew;

public interface SearchContract {

	interface View extends IView {
		void onSearchInfo(SearchResultNew searchResult);

		void onModuleInfo(ModuleInfo moduleInfo);
	}

	interface Presenter {
		void onSearchInfo(String keywords, int page, int pageSize);

		void onModuleInfo(String type, int page, int pageSize);
	}
}
