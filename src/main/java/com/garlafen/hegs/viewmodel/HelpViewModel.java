/*
 * Loads the help page once and prepares it for two lists: cats for the category tags, and
 * helpBeans as flat rows with a title row before each category's questions. Both lists are
 * replaced and the first category is selected before helpResp is set, so observers of helpResp
 * read data that is ready. changeCatCheck moves the selection later.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.HelpBean;
import com.garlafen.hegs.bean.HelpResp;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Help centre: the category tags and the FAQ list flattened for the adapter.
 */
public class HelpViewModel extends BaseViewModel {
    // null on error
    public MutableLiveData<HelpResp> helpResp = new MutableLiveData<>();
    public List<HelpResp.Cat> cats = new ArrayList<>();
    /**
     * One row per category title (item == null) followed by one row per question; every row's id
     * is its category id.
     */
    public List<HelpBean> helpBeans = new ArrayList<>();
    /**
     * Stays -1 until a load that returns categories selects the first one.
     */
    public int currentCheckId = -1;

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.help_index)
                .addAll(params)
                .asResponse(HelpResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(resp -> {
                    // A missing list becomes an empty one, so changeCatCheck and the tag list
                    // never see null.
                    cats = resp.cat_list != null ? resp.cat_list : new ArrayList<>();
                    List<HelpBean> rows = new ArrayList<>();
                    if (resp.list != null) {
                        for (HelpBean cat : resp.list) {
                            // For example, category A with two questions and category B with none
                            // give four rows: A title, A question, A question, B title.
                            rows.add(new HelpBean(cat.id, cat.name, null));
                            if (cat.items == null) continue;
                            for (HelpBean.ItemS item : cat.items) {
                                rows.add(new HelpBean(cat.id, cat.name, item));
                            }
                        }
                    }
                    helpBeans = rows;
                    // When no category comes back, currentCheckId and the flags keep their earlier
                    // values.
                    if (!cats.isEmpty()) changeCatCheck(cats.get(0).id);
                    helpResp.setValue(resp);
                }, (OnError) error -> {
                    error.show();
                    helpResp.setValue(null);
                });
    }

    public void changeCatCheck(int catId) {
        currentCheckId = catId;
        for (HelpResp.Cat cat : cats) {
            // Marks exactly the cats whose id matches; an unknown id unchecks all of them but is
            // still stored.
            cat.isCheck = cat.id == catId;
        }
    }
}
