package com.pingan.baselibs;

/**
 * What is shared to another app.
 */
public class ShareInfo {
}
