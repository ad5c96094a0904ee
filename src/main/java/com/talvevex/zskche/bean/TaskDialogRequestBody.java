/*
 * Subclasses GrabSendOrderBean without adding members, so every field and method is inherited
 * unchanged.
 */
package com.talvevex.zskche.bean;

public class TaskDialogRequestBody extends GrabSendOrderBean {
}
