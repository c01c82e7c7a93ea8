/*
 * Holds one fixed text that is set in the constructor and exposed to observers only as read-only
 * LiveData.
 */
package com.example.navdrawejemplo.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is slideshow fragment");
    }

    /**
     * Returning the holder as LiveData hides setValue, so only this class can change the text.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
