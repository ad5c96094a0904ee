/*
 * Declares an empty class with no fields or methods.
 */
package com.talvevex.zskche.receiver;

public class NoBodyEntity{
}
