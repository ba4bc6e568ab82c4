package com.dalretec.modellib.util;

/**
 * The code the app signs and ciphers its requests with.
 */
public class CodeUtil {

    private static final String LIB_CODE = "mochat";

    public static String initLibCode() {
        return LIB_CODE;
    }
}
