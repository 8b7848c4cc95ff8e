/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.obnetra.shemarootv.model;

public class ChannelObject{

}
