/*
 * Exposes an event stream as LiveData and keeps the property-change callbacks a data binding
 * registers, so the view model can itself be bound as an Observable.
 */
package com.evteza.viewmodel;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import util.EventMessage;

/**
 * The main screen's view model: the events its binding posts for the activity to act on.
 */
public final class GroceryViewModel extends ViewModel implements Observable {

    public final MutableLiveData<EventMessage<String>> event = new MutableLiveData<>();
    /**
     * Public and unsynchronised: a callback added twice is kept twice, and remove drops only its
     * first match.
     */
    public final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
