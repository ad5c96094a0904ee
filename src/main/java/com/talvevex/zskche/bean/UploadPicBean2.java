package com.talvevex.zskche.bean;

/**
 * Declares an empty type with no fields, methods or explicit constructors.
 */
public class UploadPicBean2 {
}
