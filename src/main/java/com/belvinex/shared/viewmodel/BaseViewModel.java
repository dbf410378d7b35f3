/*
 * Keeps the Application and a single message event. showMessage wraps the text in a MessageHolder
 * inside an Event and sets it on that event, which BaseActivity observes for its activity.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.belvinex.shared.livedata.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Event;
import unnamed.MessageHolder;

public class BaseViewModel extends AndroidViewModel {

    public final Application context;

    public final SingleLiveEvent messageEvent;

    public BaseViewModel(Application context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        this.messageEvent = new SingleLiveEvent<>();
    }

    public final void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        MessageHolder messageHolder = new MessageHolder();
        messageHolder.message = message;
        Event holder = new Event(messageHolder);
        this.messageEvent.setValue(holder);
    }

    /**
     * Returns the same Application that was given to the constructor.
     */
    public Application getContext() {
        return this.context;
    }
}
