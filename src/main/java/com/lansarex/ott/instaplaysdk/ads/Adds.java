package com.lansarex.ott.instaplaysdk.ads;

/**
 * Ad setup an InstaMediaItem may carry.
 */
public class Adds {
}
