// Stand-in for bigkoo ConvenientBanner's CBViewHolderCreator (not served by the registry): makes one Holder per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<T> {
    T createHolder();
}
