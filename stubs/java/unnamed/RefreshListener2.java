// Stand-in for the pull-to-refresh library's refresh listener under the name the app's screens
// implement (onRefresh(PullToRefreshBase)).
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public interface RefreshListener2 extends PullToRefreshBase.OnRefreshListener {
}
