package com.pingan.baselibs.web;

/**
 * What a web page does instead of going back.
 */
public interface GoBackCustomAction {
}
