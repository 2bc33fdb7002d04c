/*
 * Pairs the presenter's paged module request (type, page, page size) with the view callback that
 * receives the ModuleInfo result.
 */
package com.solsarix.yanjie.ui.home.module;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.ModuleInfo;

public interface ModuleContract {

	interface View extends IView {
		void onModuleInfo(ModuleInfo moduleInfo);
	}

	interface Presenter {
		void onModuleInfo(String type, int page, int pageSize);
	}
}
