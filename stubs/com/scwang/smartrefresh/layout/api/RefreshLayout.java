// Stand-in for SmartRefreshLayout's RefreshLayout interface: the handle passed to refresh listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, while SmartRefreshLayout's RefreshLayout declares the layout's control methods, such
 * as finishRefresh.
 */
public interface RefreshLayout {
}
