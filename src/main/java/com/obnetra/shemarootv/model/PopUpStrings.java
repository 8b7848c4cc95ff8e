/*
 * Holds three groups of dialog strings that Gson reads from the JSON keys "logout", "exit" and
 * "exit_confirm", and exposes them through plain getters and setters. It also implements
 * Parcelable, so instances can travel in a Parcel, and CREATOR rebuilds them through the Parcel
 * constructor.
 */
package com.obnetra.shemarootv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopUpStrings implements Parcelable
{

    /**
     * The JSON key is "logout" while the field and its accessors are named cancelAlert. Renaming
     * the field is harmless, but changing the annotation value changes which key Gson reads.
     */
    @SerializedName("logout")
    @Expose
    private CancelAlert cancelAlert;
    @SerializedName("exit")
    @Expose
    private Exit exit;
    @SerializedName("exit_confirm")
    @Expose
    private ExitConfirm exitConfirm;

    /**
     * Reads nothing from the Parcel, matching writeToParcel, which writes nothing. If fields are
     * added, the two must be kept in step.
     */
    protected PopUpStrings(Parcel in) {
    }

    public static final Creator<PopUpStrings> CREATOR = new Creator<PopUpStrings>() {
        @Override
        public PopUpStrings createFromParcel(Parcel in) {
            return new PopUpStrings(in);
        }

        @Override
        public PopUpStrings[] newArray(int size) {
            return new PopUpStrings[size];
        }
    };

    public CancelAlert getCancelAlert() {
        return cancelAlert;
    }

    public Exit getExit() {
        return exit;
    }

    public ExitConfirm getExitConfirm() {
        return exitConfirm;
    }

    public void setCancelAlert(CancelAlert cancelAlert) {
        this.cancelAlert = cancelAlert;
    }

    public void setExit(Exit exit) {
        this.exit = exit;
    }

    public void setExitConfirm(ExitConfirm exitConfirm) {
        this.exitConfirm = exitConfirm;
    }


    /**
     * Zero means the flattened form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
