/*
 * An empty class that declares no fields or methods.
 */
package com.talvevex.zskche.bean;

public class CharacterSelectBean {
}
