/*
 * Fetches the user's feedback entries with a signed form that starts empty. Only the response's
 * list is published to contents; on failure contents receives null before the error is shown.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.FeedbackResp;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MyFeedbackViewModel extends BaseViewModel {
    public MutableLiveData<List<FeedbackResp.FeedbackBean>> contents = new MutableLiveData<>();

    public MyFeedbackViewModel(Application application) {
        super(application);
    }

    public void loadData() {
        Map<String, Object> requestMap = new HashMap<>();
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.feedback_index)
                .addAll(requestMap)
                .asResponse(FeedbackResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(feedbackResp -> {
                            contents.setValue(feedbackResp.list);
                        },
                        (OnError) error -> {
                            contents.setValue(null);
                            error.show();
                        });
    }
}
