/*
 * A bare AndroidViewModel that holds only the Application and adds no state or requests.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 不做处理的ViewModel
 */
public class NoViewModel extends AndroidViewModel {
    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
