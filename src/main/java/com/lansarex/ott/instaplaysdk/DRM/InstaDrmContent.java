package com.lansarex.ott.instaplaysdk.DRM;

/**
 * DRM details an InstaMediaItem may carry.
 */
public class InstaDrmContent {
}
