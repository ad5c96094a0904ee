// Stand-in for Umeng's UMImage (not served by the registry): a thumbnail reference, which the system share sheet does not carry.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String imageUrl) {
    }
}
