package com.dalretec.modellib.data.model;

/** The "benned_err" part of a code-308 (banned) response; no field of it is read. */
public class ErrorDialogBenned {
}
