/*
 * Empty class; reading JSON into it keeps no member.
 */
package com.obnetra.shemarootv.model;

public class WatchListData {
}
