/*
 * Gson request model that names a device and its type. Both values are fixed by the constructor,
 * and the class offers no getters or setters.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceData {

    @SerializedName("device_name")
    @Expose
    private String deviceName;
    @SerializedName("device_type")
    @Expose
    private String deviceType;

    public DeviceData(String deviceName, String deviceType) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }
}
