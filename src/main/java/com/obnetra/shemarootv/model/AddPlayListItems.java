/*
 * Request payload pairing an auth_token string with one listitem object, mapped by Gson. It is
 * Serializable so the whole object can be written out or passed as a single value.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddPlayListItems implements Serializable {

@SerializedName("auth_token")
@Expose
private String authToken;
@SerializedName("listitem")
@Expose
private Listitem listitem;

public String getAuthToken() {
return authToken;
}

public void setAuthToken(String authToken) {
this.authToken = authToken;
}

public Listitem getListitem() {
return listitem;
}

public void setListitem(Listitem listitem) {
this.listitem = listitem;
}

}
