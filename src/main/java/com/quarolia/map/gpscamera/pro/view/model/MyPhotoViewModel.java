/*
 * Holds two observable lists of MyPhotoBean, one for photos and one for a selection; both hold no
 * value until a caller sets one.
 */
package com.quarolia.map.gpscamera.pro.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarolia.map.gpscamera.pro.model.MyPhotoBean;

import java.util.List;

public final class MyPhotoViewModel extends ViewModel {
    public final MutableLiveData<List<MyPhotoBean>> myPhotos = new MutableLiveData<>();
    public final MutableLiveData<List<MyPhotoBean>> myPhotoSelection = new MutableLiveData<>();
}
