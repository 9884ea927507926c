/*
 * Fills the map ARouter passes in with a single entry; every @Route path on the screens here
 * begins with /move, the group this entry names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter's root for this app: group "move" is loaded from ARouter$$Group$$move.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("move", ARouter$$Group$$move.class);
  }
}
