/*
 * Keeps the backend's ad placement configs in a static map keyed by each config's position.
 * requestAdPool posts a signed form request and, on the main thread, replaces the whole map and
 * stamps loadedAt. validateData calls it again when nothing has loaded yet or the last load is
 * older than thirty minutes. getConfig reads the map at any time and returns null until a load has
 * finished.
 */
package com.garlafen.hegs.ad;

import com.garlafen.hegs.bean.AdvertiseConfig;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * The ad config from the backend: which network and unit id serve each placement key
 * (AdConstant values). Fetched at start, fetched again on resume when missing or older than
 * MAX_AGE_MS.
 */
public class AdPoolUtil {
    private static final long MAX_AGE_MS = 30 * 60 * 1000L;
    private static final Map<String, AdvertiseConfig> configs = new ConcurrentHashMap<>();
    private static volatile long loadedAt;
    private static volatile boolean loading;

    // Response of Url.ad_config.
    public static class AdConfigResp {
        public List<AdvertiseConfig> list;
    }

    public static void requestAdPool() {
        // Only one request runs at a time; a call made while one is in flight is dropped, not
        // queued.
        if (loading) {
            return;
        }
        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("system", "android");
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.ad_config)
                .addAll(params)
                .asResponse(AdConfigResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    loading = false;
                    // The map is cleared before it is refilled, so a placement missing from the
                    // new list loses its old config. Entries with a null position are skipped, and
                    // a later duplicate position overwrites an earlier one.
                    configs.clear();
                    if (resp.list != null) {
                        for (AdvertiseConfig config : resp.list) {
                            if (config.position != null) {
                                configs.put(config.position, config);
                            }
                        }
                    }
                    loadedAt = System.currentTimeMillis();
                }, error -> {
                    // A failed load leaves the old map and loadedAt as they were, so the next
                    // validateData retries if the data is missing or stale.
                    loading = false;
                    LogUtils.d("ad config failed: " + error.getMessage());
                });
    }

    public static void validateData() {
        // Example: a load 31 minutes ago (1,860,000 ms > 1,800,000) triggers a reload; one 29
        // minutes ago does not.
        if (loadedAt == 0 || System.currentTimeMillis() - loadedAt > MAX_AGE_MS) {
            requestAdPool();
        }
    }

    // The config of a placement, or null when the backend has none for it.
    public static AdvertiseConfig getConfig(String key) {
        return key == null ? null : configs.get(key);
    }
}
