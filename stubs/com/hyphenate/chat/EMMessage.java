// Stand-in for Hyphenate IM's EMMessage (not served by the registry): a chat message; none arrive without the IM service.
package com.hyphenate.chat;

public class EMMessage {
}
