// Stand-in for DslTabLayout (com.angcyo.tablayout, not served): a row of tab views (its children, one per page)
// that selects the page on a tap and follows the pager. Only the members the app calls.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.PageController;

public class DslTabLayout extends LinearLayout {
    private PageController pageController;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Joins the pager: a tap on tab i shows page i; the current page's tab is selected. */
    public void setupViewPager(PageController controller) {
        pageController = controller;
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int current = pageController.getCurrentItem();
                    pageController.scrollToPage(current, index, current == index, true);
                }
            });
        }
        onPageSelected(controller.getCurrentItem());
    }

    /** The pager's scroll state changed (nothing to show for it here). */
    public void onPageScrollStateChanged(int state) {
    }

    /** The pager scrolled (no indicator animation here). */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** The pager selected a page: its tab becomes the selected one. */
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
