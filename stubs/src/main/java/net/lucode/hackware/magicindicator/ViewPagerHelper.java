// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): links a ViewPager to an indicator.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // A second bind of the same pair replaces the first listener.
        if (magicIndicator.boundListener != null) {
            viewPager.removeOnPageChangeListener(magicIndicator.boundListener);
        }
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        };
        magicIndicator.boundListener = listener;
        viewPager.addOnPageChangeListener(listener);
        // Selects the pager's current page at once, which MagicIndicator's own bind does not do;
        // it only adds the listener.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
