/*
 * Fetches a top-ten ranking by type, page and an optional date. Results go into the shared data
 * field, which loadData also returns. mDate keeps the date passed to the last successful request.
 * page is not changed here, so every request uses whatever value callers have set, starting from
 * 1.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.Top10Bean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ReportTopListViewModel extends BaseViewModel {
    public MutableLiveData<Top10Bean> data = new MutableLiveData<>();


    public ReportTopListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 最后一次请求成功的日期
     */
    public String mDate = null;
    /**
     * 当前页数
     */
    public int page = 1;

    public MutableLiveData<Top10Bean> loadData(int type, String date) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("page", page);
        // A null date leaves the field out of the form instead of sending an empty value.
        if (date != null) {
            body.put("date", date);
        }
        EncryptHttpParams.sign(body);

        RxHttp.postForm(Url.top_10).addAll(body).
                asResponse(Top10Bean.class).as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    data.setValue(bean);
                    // mDate is set only on success, so after a failure it still holds the previous
                    // good date while data is null.
                    mDate = date;
                }, (OnError) info -> {
                    data.setValue(null);
                    info.show();
                });
        return data;
    }

}
