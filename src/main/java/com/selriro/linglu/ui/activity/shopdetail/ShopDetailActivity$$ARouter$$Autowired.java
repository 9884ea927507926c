/*
 * Copies ShopDetailActivity's route arguments from its launching intent: "id" as an int and "my"
 * as a boolean.
 */
package com.selriro.linglu.ui.activity.shopdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopDetailActivity substitute = (ShopDetailActivity)target;
    // Each lookup falls back to the field's current value, so a missing extra leaves 0 or false.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.my = substitute.getIntent().getBooleanExtra("my", substitute.my);
  }
}
