// Stand-in for Hyphenate IM's HyphenateException (not served by the registry): a failed call to the IM service.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
}
