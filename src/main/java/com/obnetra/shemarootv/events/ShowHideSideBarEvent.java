/*
 * Immutable event with one final boolean, read back through isShow().
 */
package com.obnetra.shemarootv.events;

public class ShowHideSideBarEvent {

    private final boolean show;

    public ShowHideSideBarEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
