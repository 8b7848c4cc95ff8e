/*
 * Response wrapper whose only content is the JSON data object, parsed into WatchListData; it stays
 * null when that key is absent.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

        public class AddToWatchListResponce {

            @SerializedName("data")
            @Expose
            private WatchListData data;

            public WatchListData getData() {
                return data;
            }

            public void setData(WatchListData data) {
                this.data = data;
            }

        }
