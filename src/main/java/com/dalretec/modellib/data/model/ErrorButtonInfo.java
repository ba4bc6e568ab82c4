package com.dalretec.modellib.data.model;

/** The content and button of a code-202 response, handed to the message hub. */
public class ErrorButtonInfo {

    public String content;

    public ButtonInfo button;
}
