/*
 * Plain holder for a list response, a show-details response, or both. It has no JSON annotations,
 * and each field stays null until its setter is called.
 */
package com.obnetra.shemarootv.model;

public class GenericResult {

    private ListResonse listResonse;
    private ShowDetailsResponse showDetailsResponse;

    public ListResonse getListResonse() {
        return listResonse;
    }

    public ShowDetailsResponse getShowDetailsResponse() {
        return showDetailsResponse;
    }

    public void setListResonse(ListResonse listResonse) {
        this.listResonse = listResonse;
    }

    public void setShowDetailsResponse(ShowDetailsResponse showDetailsResponse) {
        this.showDetailsResponse = showDetailsResponse;
    }
}
