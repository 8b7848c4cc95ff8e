/*
 * Describes one settings entry by id, header, name, image data and localized name, all set through
 * the constructor and changeable by setters. Value equality covers all five fields, and hashCode
 * is built from the same fields, so equal entries hash alike and work as keys in hash-based
 * collections.
 */
package com.obnetra.shemarootv.model;

import java.util.Objects;

public class Settings {

    private String headerName;
    private String settingName;
    private int settingId;
    private String imageData;
    private String settingNamLocalized;

    /**
     * settingId comes first, before headerName and settingName, so swapping those two String
     * arguments compiles but mixes them up.
     */
    public Settings(int settingId, String headerName, String settingName, String imageData,String settingNamLocalized) {
        this.headerName = headerName;
        this.settingName = settingName;
        this.settingId = settingId;
        this.imageData = imageData;
        this.settingNamLocalized = settingNamLocalized;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getSettingName() {
        return settingName;
    }

    public int getSettingId() {
        return settingId;
    }

    public String getImageData() {
        return imageData;
    }

    public String getSettingNamLocalized() {
        return settingNamLocalized;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public void setSettingNamLocalized(String settingNamLocalized) {
        this.settingNamLocalized = settingNamLocalized;
    }

    @Override
    public String toString() {
        return "Settings{" +
                "settingName='" + settingName + '\'' +
                ", settingId=" + settingId +
                ", imageData='" + imageData + '\'' +
                ", headerName='" + headerName + '\'' +
                ", settingNamLocalized='" + settingNamLocalized + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Settings, even when every field matches.
        if (obj == null || getClass() != obj.getClass()) return false;
        Settings settings = (Settings) obj;

        if (this.settingId != settings.settingId) return false;
        // Objects.equals treats two nulls as equal, so a null name matches null but not "". For
        // example, Settings(1,"H",null,...) equals another entry with a null name, yet not one
        // whose name is "".
        if (!Objects.equals(this.settingName, settings.settingName))
            return false;
        if (!Objects.equals(this.imageData,settings.imageData)) return false;
        if (!Objects.equals(this.headerName,settings.headerName)) return false;
        return Objects.equals(this.settingNamLocalized,settings.settingNamLocalized);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals. A field added to one must be added to the
        // other, or equal objects may produce different hashes.
        return Objects.hash(settingName, settingId, imageData, headerName, settingNamLocalized);
    }
}
