// Stand-in for EaseUI's EaseConstant (not served by the registry): the base the app's constants class extends.
package com.hyphenate.easeui;

public class EaseConstant {
}
