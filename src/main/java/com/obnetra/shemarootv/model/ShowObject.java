/*
 * Declares an empty class with no fields or methods at all.
 */
package com.obnetra.shemarootv.model;

public class ShowObject {
}
