package com.obnetra.shemarootv.events;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps one private EventBus created with new EventBus(), not EventBus.getDefault(), so posts
 * reach only subscribers registered through this class.
 */
public class BmsEventBus {

    private static EventBus mEvent;
    private static BmsEventBus mEventBus;

    //Creates the shared EventBus instance once
    private BmsEventBus() {
        if(mEvent==null)
            mEvent=new EventBus();
    }


    //Public Singleton Method for getting the Instance
    public static BmsEventBus getInstance(){
        // The first call builds the wrapper, and its constructor builds the bus, so post() never
        // sees a null bus after getInstance().
        if(mEventBus==null)
            mEventBus=new BmsEventBus();
        return mEventBus;
    }

    //Methods of the EventBus
    public void post(Object event) {
        mEvent.post(event);
    }

    public void postSticky(Object event) {
        mEvent.postSticky(event);
    }

    public void register(Object subscriber) {

        //Check for null, otherwise app will crash
        if(subscriber==null) return;

        //Register the current subscriber to EventBus, if it is not yet registered
        if (!mEvent.isRegistered(subscriber)) {
            mEvent.register(subscriber);
        }
    }

    public void unRegister(Object subscriber) {

        //Check for null, otherwise app will crash
        if(subscriber==null) return;

        //Remove the current subscriber from EventBus
        if (mEvent.isRegistered(subscriber)) {
            mEvent.unregister(subscriber);
        }
    }
}
