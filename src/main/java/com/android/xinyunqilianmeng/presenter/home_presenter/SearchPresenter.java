/*
 * Records each search keyword in a per-user history and requests one page of results for
 * SearchActivity. search first stores the keyword with the current date string in a LinkedHashMap.
 * That map is serialized to SharedPreferences under the user id. It then queries the API, filtered
 * by store when setType has supplied an id. The response chooses between four outcomes: showing
 * results, an empty page with retry, a restore on later pages, or an error page with retry.
 */
package com.android.xinyunqilianmeng.presenter.home_presenter;

import android.text.TextUtils;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.home_good.SearchBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.home.SearchActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.MyApplication;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.JsonUtil;
import com.base.library.util.SPUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchActivity> {
    @Override
    public void onReceiverEvent(EventCenter center) {

    }

    public void search(final String wordKey, final int page) {


        // An empty or null keyword returns before history or network are touched.
        if (TextUtils.isEmpty(wordKey)) {

            return;
        }

        // History is keyed by the user id as a string. The default "" means no history has been
        // saved yet.
        String his = (String) SPUtils.get(MyApplication.getContext(), "" + UserInfoUtils.getUserInfo().getUserId(), "");

        LinkedHashMap<String, Object> map;

        if (his.isEmpty()) {
            map = new LinkedHashMap<>();
        } else {
            map = JsonUtil.parseJsonToLinkedHashMap(his);
        }


        // Searching a keyword that is already stored only updates its date. LinkedHashMap keeps
        // the original insertion position, so the keyword is not moved to the end.
        map.put(wordKey, DateUtil.getCurDateStr());

        // The trim runs after the put, so the history stays at 19 entries at most. For example, 19
        // stored plus one new keyword makes 20, and the oldest (first-inserted) key is dropped,
        // leaving 19.
        if (map.size() >= 20) {
            map.remove(map.keySet().iterator().next());
        }


        String historyStr = JsonUtil.serialize(map);
        SPUtils.put(MyApplication.getContext(), "" + UserInfoUtils.getUserInfo().getUserId(), historyStr);
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("keyWord", wordKey);
        queryMap.put("page", page);
        queryMap.put("startPrice", 0);
        // The store filter is added only when setType gave a non-empty id, and it applies to every
        // later search made by this presenter.
        if (EmptyUtils.isNotEmpty(mIntExtra)){
            queryMap.put("storeId",mIntExtra);
        }


        apiService.search(queryMap).compose(ioToMain()).subscribe(new Comm2Observer<CommResp<SearchBean>>() {
            @Override
            public void onSuccessed(CommResp<SearchBean> searchBeanCommResp) {

                if (searchBeanCommResp.data != null &&searchBeanCommResp.data.list!=null&& searchBeanCommResp.data.list.size() > 0) {
                    getView().pageRestore();

                    getView().searchResult(searchBeanCommResp.data);
                } else {
                    // An empty first page shows the empty state with a retry action. An empty
                    // later page calls pageRestore(true) and leaves the results already shown in
                    // place.
                    if (page == 1) {
                        getView().showPageEmpty(v -> search(wordKey,page));
                    } else {
                        getView().pageRestore(true);
                    }
                }
            }

            @Override
            public void onFail(String code, String message) {
                // The retry re-runs search with the same keyword and page, which also writes the
                // keyword into history again.
                getView().showPageError(v -> search(wordKey,page));
            }
        });
    }


    /**
     * Walks the whole entry set to return the last-inserted entry, or null when the map is empty.
     */
    public <K, V> Map.Entry<K, V> getTail(LinkedHashMap<K, V> map) {
        Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        Map.Entry<K, V> tail = null;
        while (iterator.hasNext()) {
            tail = iterator.next();
        }
        return tail;
    }

    /**
     * Store id sent as storeId; it stays null until setType is called.
     */
    private String mIntExtra;
    public void setType(String intExtra) {
        mIntExtra = intExtra;
    }

}
