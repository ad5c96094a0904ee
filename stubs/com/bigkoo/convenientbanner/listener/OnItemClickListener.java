// Stand-in for bigkoo ConvenientBanner's OnItemClickListener (not served by the registry): told the data index of a tapped page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
