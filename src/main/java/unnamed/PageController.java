package unnamed;

/** What a tab layout asks of the pager it drives (ViewPager2Delegate). */
public interface PageController {
    int getCurrentItem();

    void scrollToPage(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
