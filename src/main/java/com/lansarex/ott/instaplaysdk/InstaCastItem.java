package com.lansarex.ott.instaplaysdk;

/**
 * Cast details an InstaMediaItem may carry.
 */
public class InstaCastItem {
}
