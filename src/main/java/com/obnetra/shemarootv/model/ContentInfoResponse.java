/*
 * Empty model class with no fields or methods.
 */
package com.obnetra.shemarootv.model;

public class ContentInfoResponse {
}
