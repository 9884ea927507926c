/*
 * Copies routing arguments into AddGoodsActivity. inject expects an AddGoodsActivity and reads its
 * intent's "id" int extra into the id field.
 */
package com.selriro.linglu.ui.activity.addgoods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddGoodsActivity substitute = (AddGoodsActivity)target;
    // The default is the field's own value, so when the extra is absent id stays as it was, which
    // is 0 for a new activity.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
