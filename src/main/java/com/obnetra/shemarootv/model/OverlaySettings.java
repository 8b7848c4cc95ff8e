/*
 * No fields, so whatever JSON maps to it is dropped.
 */
package com.obnetra.shemarootv.model;

public class OverlaySettings {
}
