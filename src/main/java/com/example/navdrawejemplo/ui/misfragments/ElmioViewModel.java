/*
 * Holds a fixed caption in a MutableLiveData set once at construction and hands it out read-only
 * through getText for the screen to observe.
 */
package com.example.navdrawejemplo.ui.misfragments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ElmioViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ElmioViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Este es mi fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
