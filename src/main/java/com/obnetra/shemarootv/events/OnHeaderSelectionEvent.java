/*
 * Event carrying one name string that is set at construction and may be null.
 */
package com.obnetra.shemarootv.events;

public class OnHeaderSelectionEvent {

    private String name;

    public OnHeaderSelectionEvent(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
