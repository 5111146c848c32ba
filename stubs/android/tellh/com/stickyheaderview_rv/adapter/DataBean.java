/*
 * Stand-in for tellh's stickyheaderview_rv (not served here): one row of a sticky-header list. Its
 * layout picks the ViewBinder that shows it; a row that should stick is pinned as the list's header
 * while the rows after it scroll by.
 */
package tellh.com.stickyheaderview_rv.adapter;

public abstract class DataBean {
    public abstract int getItemLayoutId(StickyHeaderViewAdapter adapter);

    public abstract boolean shouldSticky();
}
